// Stand-in for Compose UI's Rect (androidx.compose.ui.geometry.Rect): float left/top/right/bottom.
// x and y repeat left and top for callers that read a rect's origin as a point.
package unnamed;

/**
 * An immutable float rectangle whose geometry follows Compose's Rect: contains is half-open,
 * overlaps and intersect work as in Rect, and toString prints fromLTRB with one decimal.
 * translate, intersect and inflate each return a new instance.
 */
public class Point2 {
    public static final Point2 ZERO_RECT = new Point2(0.0f, 0.0f, 0.0f, 0.0f);

    public final float left;
    public final float top;
    public final float right;
    public final float bottom;
    public final float x;
    public final float y;

    public Point2(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        this.x = left;
        this.y = top;
    }

    /** Rect(offset, size), both packed. */
    public static Point2 of(long offset, long size) {
        float l = PackedPoint.getX(offset);
        float t = PackedPoint.getY(offset);
        return new Point2(l, t, l + PackedSize.getWidth(size), t + PackedSize.getHeight(size));
    }

    public float getLeft() {
        return left;
    }

    public float getTop() {
        return top;
    }

    public float getRight() {
        return right;
    }

    public float getBottom() {
        return bottom;
    }

    public float getWidth() {
        return right - left;
    }

    public float getHeight() {
        return bottom - top;
    }

    public float width() {
        return right - left;
    }

    public float height() {
        return bottom - top;
    }

    public long getSize() {
        return PackedSize.of(right - left, bottom - top);
    }

    public long getTopLeft() {
        return PackedPoint.of(left, top);
    }

    public long getBottomRight() {
        return PackedPoint.of(right, bottom);
    }

    public long center() {
        return PackedPoint.of(left + (right - left) / 2.0f, top + (bottom - top) / 2.0f);
    }

    public long getCenter() {
        return center();
    }

    public boolean isEmpty() {
        return left >= right || top >= bottom;
    }

    public boolean isFinite() {
        return Float.isFinite(left) && Float.isFinite(top) && Float.isFinite(right) && Float.isFinite(bottom);
    }

    public boolean intersects(Point2 other) {
        return right > other.left && other.right > left && bottom > other.top && other.bottom > top;
    }

    public boolean overlaps(Point2 other) {
        return intersects(other);
    }

    public boolean contains(long offset) {
        float px = PackedPoint.getX(offset);
        float py = PackedPoint.getY(offset);
        return px >= left && px < right && py >= top && py < bottom;
    }

    public Point2 translate(float dx, float dy) {
        return new Point2(left + dx, top + dy, right + dx, bottom + dy);
    }

    public Point2 translate(long offset) {
        return translate(PackedPoint.getX(offset), PackedPoint.getY(offset));
    }

    public Point2 intersect(Point2 other) {
        return new Point2(Math.max(left, other.left), Math.max(top, other.top), Math.min(right, other.right), Math.min(bottom, other.bottom));
    }

    public Point2 inflate(float delta) {
        return new Point2(left - delta, top - delta, right + delta, bottom + delta);
    }

    public android.graphics.RectF toRectF() {
        return new android.graphics.RectF(left, top, right, bottom);
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof Point2)) {
            return false;
        }
        Point2 r = (Point2) o;
        return Float.compare(left, r.left) == 0 && Float.compare(top, r.top) == 0
                && Float.compare(right, r.right) == 0 && Float.compare(bottom, r.bottom) == 0;
    }

    @Override
    public int hashCode() {
        return ((Float.hashCode(left) * 31 + Float.hashCode(top)) * 31 + Float.hashCode(right)) * 31 + Float.hashCode(bottom);
    }

    @Override
    public String toString() {
        return "Rect.fromLTRB(" + FloatFormat.round1(left) + ", " + FloatFormat.round1(top) + ", "
                + FloatFormat.round1(right) + ", " + FloatFormat.round1(bottom) + ")";
    }
}
