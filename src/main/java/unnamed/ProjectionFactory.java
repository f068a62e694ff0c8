/*
 * Callback that turns a Double argument into a CornerOperation and applies it to the stored item
 * list through the owner. Kind 0 builds operation kind 0, and every other kind builds operation
 * kind 1.
 */
package unnamed;

import java.util.List;

public final class ProjectionFactory implements ValueCallback {
   public final byte kind;
   public final CoroutineState owner;
   public final List items;

   public ProjectionFactory(CoroutineState owner, List items, byte kind) {
      this.kind = kind;
      this.owner = owner;
      this.items = items;
   }

   @Override
   public final Object invoke(Object arg) {
      byte kind = this.kind;
      List items = this.items;
      CoroutineState owner = this.owner;
      // The argument must be a boxed Double; any other type fails with a ClassCastException before
      // the switch.
      double value = (Double)arg;
      switch(kind) {
         case 0:
            return owner.applyToPoints(items, new CornerOperation(owner, value, (byte)0));
         default:
            return owner.applyToPoints(items, new CornerOperation(owner, value, (byte)1));
      }
   }
}
