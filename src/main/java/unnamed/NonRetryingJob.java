/*
 * ResumableJob whose isHandled returns false for every Throwable, so no failure is treated as
 * handled here.
 */
package unnamed;

public final class NonRetryingJob extends ResumableJob {
   @Override
   public boolean isHandled(Throwable cause) {
      return false;
   }

   public NonRetryingJob(Continuation continuation, Context2 context) {
      super(continuation, context);
   }
}
