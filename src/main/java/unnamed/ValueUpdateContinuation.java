/*
 * Suspendable two-argument lambda with two bodies chosen by state. State 1, built from a
 * MutableState, publishes value as a fresh ValueEvent in that state; state 0 takes a
 * ScrollModifierHolder as its argument and updates the holder's store with value. invoke makes a
 * fresh instance through create and runs it at once, and that is where a state-0 instance gets its
 * target.
 */
package unnamed;

public final class ValueUpdateContinuation
extends Continuation2
implements BinaryLambda {
    public Object target;
    public final long value;
    // Selects which of the two lambda bodies this instance runs.
    public final byte state;

    public ValueUpdateContinuation(MutableState mutableState, long l, Continuation continuation) {
        super(2, continuation);
        this.state = (byte)1;
        this.target = mutableState;
        this.value = l;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        byte by = this.state;
        kotlin.Unit unit = Unit.INSTANCE;
        switch (by) {
            default: {
                // The first argument is the receiver and the second the continuation; for state 1
                // the receiver is not used, because create keeps the stored MutableState.
                ValueUpdateContinuation continuation = (ValueUpdateContinuation)this.create((Continuation)object2, (CoroutineScope)object);
                continuation.invokeSuspend(unit);
                return unit;
            }
            case 0: 
        }
        ValueUpdateContinuation created = (ValueUpdateContinuation)this.create((Continuation)object2, (ScrollModifierHolder)object);
        created.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Continuation continuation, Object object) {
        switch (this.state) {
            default: {
                return new ValueUpdateContinuation((MutableState)this.target, this.value, continuation);
            }
            case 0: 
        }
        // A state-0 instance has no target until here: the receiver passed to invoke becomes the
        // holder that invokeSuspend reads.
        ValueUpdateContinuation valueUpdateContinuation = new ValueUpdateContinuation(this.value, continuation);
        valueUpdateContinuation.target = object;
        return valueUpdateContinuation;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        byte by = this.state;
        kotlin.Unit unit = Unit.INSTANCE;
        long l = this.value;
        switch (by) {
            default: {
                MutableState mutableState = (MutableState)this.target;
                Results.throwOnFailure(object);
                // Clearing a non-null event first means the state passes through null before the
                // new event is stored.
                if ((ValueEvent)mutableState.getValue() != null) {
                    mutableState.setValue(null);
                }
                mutableState.setValue((Object)new ValueEvent(l));
                return unit;
            }
            case 0: 
        }
        // Before the store is touched, a failed result passed in is rethrown by throwOnFailure.
        Results.throwOnFailure(object);
        ConfigStore config = ((ScrollModifierHolder)this.target).store;
        config.update(config.state, l, 1);
        return unit;
    }

    public ValueUpdateContinuation(long l, Continuation continuation) {
        super(2, continuation);
        this.state = (byte)0;
        this.value = l;
    }
}
