// Stand-in for a Compose UI placement block (the lambda a layout modifier gives layout(...)):
// invoked with the placement scope, it places its placeable at the layout's top start.
package unnamed;

public final class PlacementBlock implements ValueCallback {
    public final Series placeable;
    public final byte kind;

    public PlacementBlock(Series placeable, byte kind) {
        this.placeable = placeable;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        ((Painter2) scope).placeRelative(placeable, 0, 0);
        return kotlin.Unit.INSTANCE;
    }
}
