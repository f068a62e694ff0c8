// Stand-in for Compose UI's RoundRect: a rectangle with four corner radii, each a packed
// CornerRadius (x radius float bits high, y radius low).
package unnamed;

/**
 * Edges are compared with ==, so a NaN edge never equals itself; Compose's data-class RoundRect
 * compares floats as Float.compare does.
 */
public final class RoundedBox {
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;
    public final long radiusTopLeft;
    public final long radiusTopRight;
    public final long radiusBottomRight;
    public final long radiusBottomLeft;

    public RoundedBox(float left, float top, float right, float bottom, long radiusTopLeft, long radiusTopRight,
            long radiusBottomRight, long radiusBottomLeft) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        this.radiusTopLeft = radiusTopLeft;
        this.radiusTopRight = radiusTopRight;
        this.radiusBottomRight = radiusBottomRight;
        this.radiusBottomLeft = radiusBottomLeft;
    }

    public float getWidth() {
        return right - left;
    }

    public float getHeight() {
        return bottom - top;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof RoundedBox)) {
            return false;
        }
        RoundedBox o = (RoundedBox) other;
        return o.left == left && o.top == top && o.right == right && o.bottom == bottom && o.radiusTopLeft == radiusTopLeft
                && o.radiusTopRight == radiusTopRight && o.radiusBottomRight == radiusBottomRight && o.radiusBottomLeft == radiusBottomLeft;
    }

    @Override
    public int hashCode() {
        int h = Float.hashCode(left);
        h = h * 31 + Float.hashCode(top);
        h = h * 31 + Float.hashCode(right);
        h = h * 31 + Float.hashCode(bottom);
        h = h * 31 + Long.hashCode(radiusTopLeft);
        h = h * 31 + Long.hashCode(radiusTopRight);
        h = h * 31 + Long.hashCode(radiusBottomRight);
        return h * 31 + Long.hashCode(radiusBottomLeft);
    }

    @Override
    public String toString() {
        // Unlike Compose's RoundRect, this string leaves out the corner radii.
        return "RoundRect(" + left + ", " + top + ", " + right + ", " + bottom + ")";
    }
}
