/*
 * Callback that, given an Event, installs a new CharAppendHandler as the owner's active handle. It
 * returns a ClearOnDisposeListener for the same owner. The listener's byte is the opposite of the
 * handler's: kind 0 pairs handler 0 with listener 1, and every other kind pairs handler 1 with
 * listener 0.
 */
package unnamed;

public final class StateFactory implements ValueCallback {
   public final byte kind;
   public final ModelOwner owner;
   public final KeyFactory factory;
   public final u71 helper;

   public StateFactory(ModelOwner owner, KeyFactory factory, u71 helper, byte kind) {
      this.kind = kind;
      this.owner = owner;
      this.factory = factory;
      this.helper = helper;
   }

   @Override
   public final Object invoke(Object arg) {
      byte kind = this.kind;
      u71 helper = this.helper;
      KeyFactory factory = this.factory;
      ModelOwner owner = this.owner;
      Event scope = (Event)arg;
      switch(kind) {
         case 0:
            // getClass() null-checks the event, so a null argument throws a NullPointerException
            // before the owner is touched.
            scope.getClass();
            // Each call replaces any handle already stored on the owner, so only the latest
            // handler is active.
            owner.activeHandle = new CharAppendHandler(factory, helper, (byte)0);
            return new ClearOnDisposeListener(owner, (byte)1);
         default:
            scope.getClass();
            owner.activeHandle = new CharAppendHandler(factory, helper, (byte)1);
            return new ClearOnDisposeListener(owner, (byte)0);
      }
   }
}
