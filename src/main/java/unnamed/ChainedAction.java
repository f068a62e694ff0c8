/*
 * Runs two zg0 actions in order, first and then second, and returns ve2.a.
 */
package unnamed;

public final class ChainedAction implements Action2 {
   public final byte mode;
   public final zg0 first;
   public final zg0 second;

   public ChainedAction(zg0 first, zg0 second, byte mode) {
      this.mode = mode;
      this.first = first;
      this.second = second;
   }

   @Override
   public final Object a() {
      byte mode = this.mode;
      kotlin.Unit unit = ve2.a;
      // Both branches do the same work, so mode has no effect on behaviour. An exception from
      // first stops second from running.
      switch(mode) {
         case 0:
            this.first.a();
            this.second.a();
            return unit;
         default:
            this.first.a();
            this.second.a();
            return unit;
      }
   }
}
