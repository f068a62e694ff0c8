// Stand-in for a Compose UI placement lambda (the block a layout modifier hands to layout(...)):
// invoked with the Painter2 placement scope, it places its placeable at the layout's top start
// (placeRelative at 0, 0), as size modifiers do. The kind byte is the compiled lambda's tag.
package unnamed;

public final class LayoutRunnable implements ValueCallback {
    public final PlaceableBase placeable;
    public final byte kind;

    public LayoutRunnable(PlaceableBase placeable, byte kind) {
        this.placeable = placeable;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        ((Painter2) scope).placeRelative(placeable, 0, 0);
        return kotlin.Unit.INSTANCE;
    }
}
