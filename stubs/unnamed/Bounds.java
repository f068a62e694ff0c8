// Stand-in for Compose UI's Rect as used for bounds in window and cursor rects; see Point2.
package unnamed;

public class Bounds extends Point2 {
    public static final Bounds ZERO = new Bounds(0.0f, 0.0f, 0.0f, 0.0f);

    public Bounds(float left, float top, float right, float bottom) {
        super(left, top, right, bottom);
    }

    public static Bounds of(Point2 r) {
        return r instanceof Bounds ? (Bounds) r : new Bounds(r.left, r.top, r.right, r.bottom);
    }
}
