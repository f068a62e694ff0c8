/*
 * Continuation that, when resumed, stores the result, sets the top bit of label, and calls
 * owner.runSuspending again with itself as the continuation.
 */
package unnamed;

public final class SuspendingContinuation2 extends BaseContinuation {
   public final BaseRunner owner;
   public Object result;
   public int label;

   public SuspendingContinuation2(BaseRunner owner, BaseContinuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.runSuspending(null, this);
   }
}
