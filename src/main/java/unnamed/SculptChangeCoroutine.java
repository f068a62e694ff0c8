/*
 * Coroutine block that sends a sculpt change kind and amount to Core.INSTANCE. invoke builds a
 * fresh copy bound to the given continuation through create and runs its body immediately. The
 * body rethrows a failed resume result and otherwise makes the single call.
 */
package unnamed;

import com.rm.parrotmetric.Core;

/**
 * Suspend block that forwards a sculpt change to {@link Core}.
 */
public final class SculptChangeCoroutine extends SuspendLambda implements BinaryLambda {
    public final SculptController sculptor;
    public final byte changeKind;
    public final double changeAmount;

    public SculptChangeCoroutine(SculptController sculptor0, int changeKind0, double changeAmount0, Continuation continuation0) {
        // Arity 2 matches the two arguments of invoke, the scope and the continuation.
        super(2, continuation0);
        this.sculptor = sculptor0;
        // The kind is narrowed to a byte, so only its low 8 bits survive. For example, 300 becomes
        // 44.
        this.changeKind = (byte) changeKind0;
        this.changeAmount = changeAmount0;
    }

    @Override
    public final Object invoke(Object value0, Object value1) {
        CoroutineScope scope = (CoroutineScope) value0;
        SculptChangeCoroutine coroutine = (SculptChangeCoroutine) create((Continuation) value1, scope);
        kotlin.Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Continuation value0, Object value1) {
        byte changeKind = this.changeKind;
        double changeAmount = this.changeAmount;
        return new SculptChangeCoroutine(this.sculptor, changeKind, changeAmount, value0);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Results.throwOnFailure(result);
        Core.INSTANCE.sculptChange(changeKind, changeAmount);
        return Unit.INSTANCE;
    }
}
