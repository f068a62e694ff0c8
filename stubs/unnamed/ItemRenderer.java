// Stand-in for Compose material3's SwitchImpl(modifier, checked, enabled, colors, interactionSource,
// thumbShape): the drawn track and thumb of a switch, without the tap handling (Switch puts the
// toggleable on the modifier it passes in). Drawn by SwitchKt's painter, whose thumb is round, so
// thumbShape and the interactions change nothing; ContentInvoker is its restart block.
package unnamed;

public final class ItemRenderer {
    private ItemRenderer() {
    }

    public static void render(Modifier2 modifier, boolean checked, boolean enabled, Config colors, ItemStyle interactionSource,
            ShapeStyle thumbShape, Composer composer, int changed) {
        composer.startRestartGroup(-1594099146);
        SwitchKt.switchControl(checked, null, modifier, enabled, colors, composer, 0);
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ContentInvoker(modifier, checked, enabled, colors, interactionSource, thumbShape, changed);
        }
    }
}
