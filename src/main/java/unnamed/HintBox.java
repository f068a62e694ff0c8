package unnamed;

/**
 * The app's hint box (a material3 TooltipBox): the anchor content with the label as its plain
 * tooltip.
 */
public final class HintBox {
    private HintBox() {
    }

    public static void show(String label, Object content, Object composer, int changed) {
        hi0 c = MatSupport.composer(composer);
        Object tooltip = new kotlin.jvm.functions.Function3<Object, Object, Object, Object>() {
            @Override
            public Object invoke(Object scope, Object innerComposer, Object innerChanged) {
                Popups.popup(scope, null, 0f, null, 0L, 0L, new ButtonKit.TextContent(label), innerComposer, 0);
                return kotlin.Unit.INSTANCE;
            }
        };
        Tooltips.tooltipBox(TooltipPositions.provider(2, c), tooltip, Tooltips.rememberState(c), null, false, content, c, 0);
    }
}
