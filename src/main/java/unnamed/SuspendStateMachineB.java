/*
 * Continuation frame for a suspend method on the owner. It keeps the owner and the locals saved
 * across suspension.
 */
package unnamed;

public final class SuspendStateMachineB extends BaseContinuation {
   public UserInputMode sourceState;
   public Continuation2 layoutState;
   public Object input;
   public int resumeLabel;
   public final StateMachineOwner owner;

   public SuspendStateMachineB(StateMachineOwner owner, BaseContinuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.input = result;
      // The sign bit marks a resumption, and the owner's resume then continues from this frame's
      // state instead of the null arguments.
      this.resumeLabel |= Integer.MIN_VALUE;
      return this.owner.resume(null, null, this);
   }
}
