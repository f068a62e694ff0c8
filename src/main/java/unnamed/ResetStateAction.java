/*
 * Action that sets a boolean state flag to false and then runs a wrapped action, returning Unit.
 */
package unnamed;

public final class ResetStateAction implements Action2 {
   public final byte $classId;
   public final Action action;
   public final MutableState flag;

   public ResetStateAction(Action action, MutableState flag, byte classId) {
      this.$classId = classId;
      this.action = action;
      this.flag = flag;
   }

   @Override
   public final Object invoke() {
      // Both branches do the same work, so the id has no effect; the flag is cleared before the
      // action runs.
      switch (this.$classId) {
         case 0:
            this.flag.setValue(Boolean.FALSE);
            this.action.invoke();
            return Unit.INSTANCE;
         default:
            this.flag.setValue(Boolean.FALSE);
            this.action.invoke();
            return Unit.INSTANCE;
      }
   }
}
