/*
 * Passes a completion, and optionally a coroutine context, straight to BaseContinuation, adding no
 * members of its own.
 */
package unnamed;

/** kotlin.coroutines.jvm.internal.ContinuationImpl under another name; see BaseContinuation. */
public abstract class ContinuationBase extends BaseContinuation {
    public ContinuationBase(qt completion) {
        super(completion);
    }

    public ContinuationBase(qt completion, kotlin.coroutines.CoroutineContext context) {
        super(completion, context);
    }
}
