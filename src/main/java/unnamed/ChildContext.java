/*
 * A Trigger that belongs to a parent Trigger and carries its own ValueCallback context. Each
 * instance adds one to the parent's child count when built and removes it once when cancelled.
 */
package unnamed;

public final class ChildContext extends Trigger {
   public final ValueCallback context;
   public final Trigger parent;

   public ChildContext(long timeNanos, SparseLongSet received, ValueCallback environment, Trigger parent) {
      super(timeNanos, received);
      this.context = environment;
      this.parent = parent;
      parent.addChild();
   }

   @Override
   public boolean isValid() {
      return true;
   }

   @Override
   public void cancel() {
      Trigger parentTrigger = this.parent;
      // The disposed flag makes repeat calls do nothing, so the parent's count drops only once per
      // child.
      if (!this.disposed) {
         // The local close is skipped when this child has the same id as its parent.
         if (this.id != parentTrigger.getId()) {
            this.closeLocal();
         }

         parentTrigger.removeChild();
         this.disposed = true;
         // Pinned resources are released only while holding TriggerRegistry.LOCK.
         synchronized (TriggerRegistry.LOCK) {
            this.releasePinned();
         }
      }
   }

   @Override
   public Trigger withContext(ValueCallback part) {
      // The copy keeps the id, the invalid set and the parent but merges part into the context.
      // Its constructor registers one more child on the parent.
      return new ChildContext(this.id, this.invalid, TriggerRegistry.mergeCallbacks(part, this.context, true), this.parent);
   }

   @Override
   public ValueCallback getContext() {
      return this.context;
   }
}
