// Stand-in for Compose foundation's context menu separator item: a (colors, composer, changed)
// composable drawing a full-width 1dp line, in the menu's disabled text colour, with 8dp above
// and below.
package unnamed;

public final class MenuSeparator implements kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    /** The separator as a menu item (what a ContextMenuScope's item list holds). */
    public static final Applier ITEM = new Applier(-1281542207, false, new MenuSeparator());

    private MenuSeparator() {
    }

    @Override
    public Object invoke(Object colors, Object composer, Object changed) {
        hi0 c = MatSupport.composer(composer);
        long color = ((ContextMenuColors) colors).disabledTextColor;
        Modifier2 modifier = SizeModifiers.height(SizeModifiers.fillMaxWidth(hr0.K(k51.a, 0f, 8f, 0f, 8f, 0), 1f), 1f);
        MatSupport.node(c, new BoxPolicy(null, false), MatSupport.background(modifier, color, null), null, null);
        return kotlin.Unit.INSTANCE;
    }
}
