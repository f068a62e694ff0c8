/*
 * Collects appliers that wrap handler blocks and, when rendered, invokes each one inside a
 * composer restart group.
 */
package unnamed;

public final class HandlerRegistry {
   public final HandlerList handlers = new HandlerList();

   // bit 3 of the mask marks the applier argument as omitted
   public static void addBinding(HandlerRegistry registry, BinaryLambda content, Applier applier, Action2 action, int mask) {
      // Masking with 8 drops the applier even when a non-null one is passed.
      Applier usedApplier = (mask & 8) != 0 ? null : applier;
      HandlerList handlers = registry.handlers;
      HandlerBlock block = new HandlerBlock(content, registry, usedApplier, action);
      handlers.add(new Applier(-1789283891, true, block));
   }

   public final void render(ContextMenuColors colors, Composer composer, int changed) {
      composer.startRestartGroup(-798501095);
      // Each argument contributes 4 or 32 when changed and 2 or 16 when not, ORed with the
      // caller's bits. With changed = 0 and neither argument changed, dirty is 18.
      int dirty = (composer.changed(colors) ? 4 : 2) | changed | (composer.changed(this) ? 32 : 16);
      int index = 0;
      // Skipping is possible only when (dirty & 0x13) is 18, that is, both arguments unchanged and
      // bit 0 clear; otherwise every applier runs in list order.
      if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
         HandlerList handlers = this.handlers;
         int size = handlers.size();
         for (; index < size; index++) {
            ((Applier)handlers.get(index)).invoke(colors, composer, dirty & 0xe);
         }
      } else {
         composer.skipToGroupEnd();
      }

      RestartScope scope = composer.endRestartGroup();
      if (scope != null) {
         // Lets the composer rerun render later with the same colors and changed bits.
         scope.updateBlock = new ComposeLambdaDispatcher(this, colors, changed, (byte) 7);
      }
   }
}
