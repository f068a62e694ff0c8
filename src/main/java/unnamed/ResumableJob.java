/*
 * Coroutine that forwards its results to a delegate continuation. resumeWith converts the state
 * and passes it straight to the delegate, while resume sends the converted state, along with a
 * value derived from the delegate, to ThreadContextHelper.restore. copy returns the delegate only
 * when it is Copyable, and shouldIntercept is always true.
 */
package unnamed;

public class ResumableJob extends AbstractCoroutine implements Copyable {
   public final Continuation delegate;

   public ResumableJob(Continuation delegate, Context context) {
      super(context, true);
      this.delegate = delegate;
   }

   @Override
   public final boolean shouldIntercept() {
      return true;
   }

   @Override
   public final Copyable copy() {
      Continuation delegate = this.delegate;
      if (delegate instanceof Copyable) {
         return (Copyable)delegate;
      }
      return null;
   }

   public void onCancellation() {
   }

   @Override
   public void resume(Object state) {
      ThreadContextHelper.restore(SharedUtils.lazyContext(this.delegate), DebugTool.toResult(state));
   }

   @Override
   public void resumeWith(Object state) {
      this.delegate.resumeWith(DebugTool.toResult(state));
   }
}
