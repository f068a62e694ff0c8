// Stand-in for Compose UI's Rect.contains on raw coordinates: inclusive at every edge, as the input
// method cursor-anchor code wants for marker visibility.
package unnamed;

public final class RectUtil {
    private RectUtil() {
    }

    public static boolean contains(Point2 rect, float x, float y) {
        return x >= rect.left && x <= rect.right && y >= rect.top && y <= rect.bottom;
    }
}
