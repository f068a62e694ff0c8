// Stand-in for Compose UI's Placeable.PlacementScope: handed to a measure result's placement block;
// places children relative to the layout being placed. placeRelative mirrors x in right-to-left
// layouts.
package unnamed;

public abstract class Painter2 {
    /** True while a line layout places its children (set and cleared around the placing). */
    public boolean painting;

    /** Width of the layout whose children are being placed, for mirroring. */
    public abstract int getParentWidth();

    public abstract LayoutDirection2 getParentLayoutDirection();

    /**
     * handleMotionFrameOfReferencePlacement: marks the placeable as placed in this scope's motion
     * frame of reference, before it is placed. This stand-in models no motion frames of reference
     * (lookahead and scroll-aware placement), so there is nothing to record.
     */
    public final void place(PlaceableBase placeable) {
    }

    public final void place(PlaceableBase placeable, int x, int y) {
        placeable.placeAt(x, y, 0f);
    }

    public final void place(PlaceableBase placeable, int x, int y, float zIndex) {
        placeable.placeAt(x, y, zIndex);
    }

    public final void placeRelative(PlaceableBase placeable, int x, int y) {
        placeRelative(placeable, x, y, 0f);
    }

    public final void placeRelative(PlaceableBase placeable, int x, int y, float zIndex) {
        if (getParentLayoutDirection() == LayoutDirection2.Ltr || getParentWidth() == 0) {
            placeable.placeAt(x, y, zIndex);
        } else {
            placeable.placeAt(getParentWidth() - placeable.width - x, y, zIndex);
        }
    }

    // Static forms (Kotlin extension calls and $default variants) used by the layout code.
    public static void place(Painter2 scope, PlaceableBase placeable, int x, int y) {
        scope.place(placeable, x, y);
    }

    /** position is a packed IntOffset: x in the high 32 bits, y in the low. */
    public static void place(Painter2 scope, PlaceableBase placeable, long position) {
        scope.place(placeable, (int) (position >> 32), (int) position);
    }

    public static void placeAt(Painter2 scope, PlaceableBase placeable, int x, int y) {
        scope.placeRelative(placeable, x, y);
    }

    public static void placeRelative(Painter2 scope, PlaceableBase placeable, int x, int y) {
        scope.placeRelative(placeable, x, y);
    }

    public static void paint(Painter2 scope, PlaceableBase placeable, long position) {
        scope.placeRelative(placeable, (int) (position >> 32), (int) position);
    }

    /** The density dp offsets are converted with: the display's. */
    public float getDensity() {
        return android.content.res.Resources.getSystem().getDisplayMetrics().density;
    }

    /** A dp value in whole pixels (Density.roundToPx). */
    public final int toPixels(float dp) {
        return Math.round(dp * getDensity());
    }

    /** placeRelative under the name the offset modifiers use. */
    public static void drawRounded(Painter2 scope, PlaceableBase placeable, int x, int y) {
        scope.placeRelative(placeable, x, y);
    }

    /** place under the name the offset modifiers use. */
    public static void drawPlain(Painter2 scope, PlaceableBase placeable, int x, int y) {
        scope.place(placeable, x, y);
    }

    /**
     * placeWithLayer at the origin. The layer block (transformations of a graphics layer) is not
     * applied here: placeables are placed without layers.
     */
    public static void drawLayer(Painter2 scope, PlaceableBase placeable, Object layer) {
        scope.place(placeable, 0, 0);
    }

    /** placeWithLayer(0, 0, layerBlock) as the graphics-layer modifier places its child (see drawLayer). */
    public static void draw(Painter2 scope, PlaceableBase placeable, Object layer) {
        drawLayer(scope, placeable, layer);
    }

    /** place at a packed IntOffset. */
    public static void drawSeries(Painter2 scope, PlaceableBase placeable, long position) {
        place(scope, placeable, position);
    }
}
