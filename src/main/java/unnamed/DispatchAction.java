/*
 * Replays one of two composable calls, each taking a long timeout, two stored arguments and flags
 * from updateChangedFlags(1). The constructor taking TimeSource first sets mode 0, which goes to
 * TimeSourceViews.show. The constructor taking the timeout first sets mode 1, which goes to
 * DesignPanels.showContextMenu.
 */
package unnamed;

public final class DispatchAction implements BinaryLambda {
   public final byte mode;
   public final long timeout;
   public final Object firstArg;
   public final Object secondArg;

   /**
    * The changed argument is not stored; invoke always builds its flags from 1.
    */
   public DispatchAction(long timeout, SheetInfo firstArg, Action2 secondArg, int changed) {
      this.mode = 1;
      this.timeout = timeout;
      this.firstArg = firstArg;
      this.secondArg = secondArg;
   }

   @Override
   public Object invoke(Object para1, Object para2) {
      byte mode = this.mode;
      kotlin.Unit unit = Unit.INSTANCE;
      Object second = this.secondArg;
      Object first = this.firstArg;
      switch (mode) {
         case 0: {
            TimeSource source = (TimeSource)first;
            Modifier2 modifier = (Modifier2)second;
            Composer composer = (Composer)para1;
            ((Integer)para2).getClass();
            // p2 is only type-checked as an Integer. The timeout is passed third here but first in
            // the mode 1 call below.
            int flags = ComposerUtil.updateChangedFlags(1);
            TimeSourceViews.show(source, modifier, timeout, composer, flags);
            return unit;
         }
         default: {
            SheetInfo sheet = (SheetInfo)first;
            Action2 action = (Action2)second;
            Composer composer = (Composer)para1;
            ((Integer)para2).getClass();
            int flags = ComposerUtil.updateChangedFlags(1);
            DesignPanels.showContextMenu(timeout, sheet, action, composer, flags);
            return unit;
         }
      }
   }

   public DispatchAction(TimeSource firstArg, Modifier2 secondArg, long timeout, int changed) {
      this.mode = 0;
      this.firstArg = firstArg;
      this.secondArg = secondArg;
      this.timeout = timeout;
   }
}
