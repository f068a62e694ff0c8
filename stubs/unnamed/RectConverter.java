// Stand-in for Compose UI's IntRect.toAndroidRect as the scroll capture lambda calls it.
package unnamed;

public final class RectConverter {
    private RectConverter() {
    }

    /** The same four edges as an android.graphics.Rect. */
    public static android.graphics.Rect toRect(IntBounds bounds) {
        return new android.graphics.Rect(bounds.left, bounds.top, bounds.right, bounds.bottom);
    }
}
