/*
 * Continuation that stores the resumed result, sets the label's top bit, re-enters the host's
 * runSuspending with itself, and always reports suspension.
 */
package unnamed;

public final class ContinuationImpl2 extends BaseContinuation {
  public Object result;

  public int label;

  public final SuspendHost owner;

  public ContinuationImpl2(SuspendHost suspendHost, BaseContinuation continuation) {
    super(continuation);
    owner = suspendHost;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    label |= Integer.MIN_VALUE;
    owner.runSuspending(null, this);
    return CoroutineMarker.COROUTINE_SUSPENDED;
  }
}
