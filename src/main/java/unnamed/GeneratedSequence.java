/*
 * Produces values lazily. The first comes from a seed function, each later one from the step
 * function applied to the previous value, and a null ends the sequence. Each iterator() call
 * starts over, calling getInitialValue again. For example, seed 1 with step x -> x < 3 ? x + 1 :
 * null yields 1, 2, 3; step(3) returns null and sets the state to done.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * kotlin.sequences.GeneratedSequence (generateSequence(seed, next)): the first value comes from
 * getInitialValue, each next one from getNextValue applied to the previous; null ends it.
 */
public class GeneratedSequence implements IterableSource {
    public final Function0 getInitialValue;
    public final Function1 getNextValue;
    public final byte kind;

    public GeneratedSequence(Function0 getInitialValue, Function1 getNextValue, byte kind) {
        this.getInitialValue = getInitialValue;
        this.getNextValue = getNextValue;
        this.kind = kind;
    }

    @Override
    public Iterator iterator() {
        return new Iterator() {
            private Object nextItem;
            /** -2 not started, -1 unknown, 0 done, 1 nextItem ready */
            private int nextState = -2;

            private void calcNext() {
                // State -2 chooses the seed. Otherwise the last item, still held in nextItem after
                // being returned, is fed to the step function.
                nextItem = nextState == -2 ? getInitialValue.invoke() : getNextValue.invoke(nextItem);
                nextState = nextItem == null ? 0 : 1;
            }

            @Override
            public boolean hasNext() {
                // A ready or done state skips calcNext, so repeated hasNext calls neither advance
                // the sequence nor call the step function again after the end.
                if (nextState < 0) {
                    calcNext();
                }
                return nextState == 1;
            }

            @Override
            public Object next() {
                if (nextState < 0) {
                    calcNext();
                }
                if (nextState == 0) {
                    throw new NoSuchElementException();
                }
                Object result = nextItem;
                // Marks the item as consumed, so the next hasNext or next computes its successor
                // from the value kept in nextItem.
                nextState = -1;
                return result;
            }
        };
    }
}
