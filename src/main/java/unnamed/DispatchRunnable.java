/*
 * Runnable that calls a wrapped Action's invoke when run, carrying a byte id fixed at
 * construction.
 */
package unnamed;

public final class DispatchRunnable implements Runnable {
   public final byte $classId;
   public final Action action;

   public DispatchRunnable(Action action, byte classId) {
      this.$classId = classId;
      this.action = action;
   }

   @Override
   public final void run() {
      // Every case, including the default, makes the same single invoke call, so the id never
      // changes behaviour.
      switch (this.$classId) {
         case 0:
            this.action.invoke();
            break;
         case 1:
            this.action.invoke();
            break;
         case 2:
            this.action.invoke();
            break;
         case 3:
            this.action.invoke();
            break;
         case 4:
            this.action.invoke();
            break;
         case 5:
            this.action.invoke();
            break;
         default:
            this.action.invoke();
      }
   }
}
