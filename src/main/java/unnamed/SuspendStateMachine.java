/*
 * Continuation frame for one suspend function. Its fields hold locals that must survive a
 * suspension, and resumeLabel records where to continue.
 */
package unnamed;

public final class SuspendStateMachine extends BaseContinuation {
   public CoroutineScope2 sourceState;
   public PlaybackController layoutState;
   public SlotState scope;
   public long position;
   public Object input;
   public int resumeLabel;

   public SuspendStateMachine(qt completion) {
      super(completion);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.input = result;
      // Setting the sign bit tells runStateMachine that it is being re-entered with this frame
      // rather than called fresh, so the null and 0 arguments are not used as real inputs.
      this.resumeLabel |= Integer.MIN_VALUE;
      return Coroutines.runStateMachine(null, null, null, 0, this);
   }
}
