// Stand-in for Compose UI's Placeable.PlacementScope: handed to a measure result's placement block;
// places children relative to the layout being placed. placeRelative mirrors x in right-to-left
// layouts.
package unnamed;

public abstract class Painter2 {
    /** Width of the layout whose children are being placed, for mirroring. */
    public abstract int getParentWidth();

    public abstract LayoutDirection2 getParentLayoutDirection();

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
}
