/*
 * Runs a two-argument block as a resumable step: the first invokeSuspend starts the block with the
 * completion and this continuation, and the second returns the resumed result, with the byte state
 * guarding the order.
 */
package unnamed;

public final class CoroutineContinuation2 extends BaseContinuation {
   public final BinaryLambda block;
   public final Continuation completion;
   public byte state;

   public CoroutineContinuation2(Continuation continuation, Context context, BinaryLambda block, Continuation completion) {
      super(continuation, context);
      this.block = block;
      this.completion = completion;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // State 0 means not started, 1 means the block is running or suspended, and 2 means
      // finished; a call in state 2 logs and returns null.
      byte state = this.state;
      if (state != 0) {
         if (state == 1) {
            this.state = 2;
            // Results.throwOnFailure is called before the value is returned, both here and before
            // the block starts.
            Results.throwOnFailure(result);
            return result;
         }
         Log2.error("This coroutine had already completed");
         return null;
      }

      this.state = 1;
      Results.throwOnFailure(result);
      BinaryLambda block = this.block;
      block.getClass();
      DebugTool.markArity(2, block);
      return block.invoke(this.completion, this);
   }
}
