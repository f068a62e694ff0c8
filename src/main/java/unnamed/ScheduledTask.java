/*
 * Queued task that runs a wrapped Runnable, passing its submission time and blocking flag to the
 * parent.
 */
package unnamed;

public final class ScheduledTask extends QueuedTask {
   public final Runnable runnable;

   public ScheduledTask(Runnable runnable, long submittedAt, boolean blocking) {
      super(submittedAt, blocking);
      this.runnable = runnable;
   }

   @Override
   public void run() {
      this.runnable.run();
   }

   /**
    * Gives text of the form Task[SimpleName@X, submittedAt, Blocking], where X is xv.q0 of the
    * runnable and the mode reads Non-blocking when the flag is false.
    */
   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("Task[");
      Class runnableClass = this.runnable.getClass();
      builder.append(runnableClass.getSimpleName());
      builder.append('@');
      builder.append(xv.q0(this.runnable));
      builder.append(", ");
      builder.append(this.submittedAt);
      builder.append(", ");
      String mode;
      if (this.blocking) {
         mode = "Blocking";
      } else {
         mode = "Non-blocking";
      }

      builder.append(mode);
      builder.append(']');
      return builder.toString();
   }
}
