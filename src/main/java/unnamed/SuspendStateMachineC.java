/*
 * Continuation frame for a suspend routine on a yv1 owner, with fields for the locals saved
 * between suspensions.
 */
package unnamed;

public final class SuspendStateMachineC extends BaseContinuation {
   public yv1 sourceState;
   public vd0 scope;
   public Request request;
   public yr0 owner2;
   public Object input;
   public int resumeLabel;
   public final yv1 owner;

   public SuspendStateMachineC(yv1 owner, qt completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.input = result;
      this.resumeLabel |= Integer.MIN_VALUE;
      // The result is stored and the sign bit set before re-entering through yv1.j. The frame then
      // always reports COROUTINE_SUSPENDED, whatever that call returns.
      yv1.j(this.owner, null, this);
      return cv.COROUTINE_SUSPENDED;
   }
}
