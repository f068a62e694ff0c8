package unnamed;

/**
 * The placement block of a layout that holds one measured child: places it at its parent's top
 * start corner (mirrored in right-to-left layouts). The kind only tells the layouts apart.
 */
public final class PlaceAction implements ValueCallback {
    public final Object placeable;
    public final byte kind;

    public PlaceAction(Object placeable, byte kind) {
        this.placeable = placeable;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        ((Painter2) scope).placeRelative((Series) placeable, 0, 0);
        return kotlin.Unit.INSTANCE;
    }
}
