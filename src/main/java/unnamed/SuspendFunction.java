package unnamed;

/**
 * kotlin.coroutines.jvm.internal.SuspendFunction: a suspend block that makes its own continuation
 * (create(receiver, completion)); SharedUtils and CoroutineBase start such a block through it.
 */
public interface SuspendFunction {
    default Continuation create(Continuation receiver, Continuation completion) {
        throw new UnsupportedOperationException("create(receiver, completion) has not been overridden");
    }
}
