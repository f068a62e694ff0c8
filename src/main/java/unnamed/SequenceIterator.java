/*
 * Iterator driven by a suspended producer. hasNext resumes the stored continuation until the
 * producer either yields a value through yieldValue or completes through resumeWith. A byte state
 * tracks progress: 0 needs a resume, 3 holds a ready value, 4 means done, and 5 marks a resume in
 * flight, which stays set if the producer fails. next hands out the ready value and returns to
 * state 0.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class SequenceIterator implements Iterator, Continuation, SequenceMarker {

    public byte state;

    public Object value;

    /**
     * The producer frame to resume. It must be set before the first hasNext in state 0, since a
     * null value fails at getClass.
     */
    public Continuation continuation;

    public final RuntimeException stateError() {
        int state = this.state;
        if (state == 4) {
            return new NoSuchElementException();
        }
        if (state == 5) {
            return new IllegalStateException("Iterator has failed.");
        }
        return new IllegalStateException("Unexpected state of the iterator: " + (int) this.state);
    }

    /**
     * Called by the producer to publish element; the frame stored here is resumed by the hasNext
     * that follows the next consuming this value.
     */
    public final void yieldValue(Continuation frame, Object element) {
        this.value = element;
        this.state = 3;
        this.continuation = frame;
        frame.getClass();
    }

    @Override
    public final CoroutineContext getContext() {
        return ContextDefaults.empty;
    }

    @Override
    public final void resumeWith(Object result) {
        // A failed result is rethrown before the state changes, leaving state 5, so later calls
        // report that the iterator has failed.
        SharedUtils.throwOnFailure(result);
        this.state = 4;
    }

    @Override
    public final boolean hasNext() {
        while (true) {
            int state = this.state;
            if (state != 0) {
                if (state == 1) {
                    throw null;
                }
                if (state != 2 && state != 3) {
                    if (state != 4) {
                        throw stateError();
                    }
                    return false;
                }
                return true;
            }
            // Resume the producer until it yields or finishes
            this.state = 5;
            Continuation continuation = this.continuation;
            continuation.getClass();
            // Clearing the field before resuming means the producer must store a fresh frame
            // through yieldValue to be resumed again.
            this.continuation = null;
            continuation.resumeWith(UnitValue.INSTANCE);
        }
    }

    @Override
    public final Object next() {
        int state = this.state;
        if (state != 0 && state != 1) {
            if (state == 2) {
                this.state = 1;
                throw null;
            }
            if (state != 3) {
                throw stateError();
            }
            this.state = 0;
            Object tmp = this.value;
            // value is cleared so the iterator does not keep the element reachable after handing
            // it out.
            this.value = null;
            return tmp;
        }
        if (hasNext()) {
            return next();
        }
        Errors.noSuchElement();
        return null;
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
