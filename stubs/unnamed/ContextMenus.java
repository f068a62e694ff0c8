// Stand-in for Compose foundation's text context menu popup column (ContextMenuColumn): the items
// in a small surface column in the menu's colours.
package unnamed;

public final class ContextMenus {
    private ContextMenus() {
    }

    public static void show(Object colors, Object modifier, Object content, Object composer, int changed) {
        hi0 c = MatSupport.composer(composer);
        Object shape = ShapeValues.EXTRA_SMALL;
        Modifier2 column = (Modifier2) hr0.K(MatSupport.clip(MatSupport.background(modifier, Colors.SURFACE_CONTAINER, shape), shape),
                0f, 8f, 0f, 8f, 0);
        MatSupport.withContentColor(c, Colors.ON_SURFACE, () -> MatSupport.column(c, column, Arrangements.TOP, BiasAlignment.START, content));
    }
}
