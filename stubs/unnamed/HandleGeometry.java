// Stand-in for Compose foundation's text selection handle sizes (SelectionHandlesKt): the handle
// width and height in dp.
package unnamed;

public final class HandleGeometry {
    public static final HandleGeometry INSTANCE = new HandleGeometry();
    public static final float width = 25f;
    public static final float height = 25f;

    private HandleGeometry() {
    }
}
