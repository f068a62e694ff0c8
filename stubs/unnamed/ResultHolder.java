// Stand-in for Compose UI's IntRect (androidx.compose.ui.unit.IntRect): integer left/top/right/bottom.
package unnamed;

public class ResultHolder {
    public static final ResultHolder ZERO = new ResultHolder(0, 0, 0, 0);

    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    public ResultHolder(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    public int width() {
        return right - left;
    }

    public int height() {
        return bottom - top;
    }

    public int getWidth() {
        return width();
    }

    public int getHeight() {
        return height();
    }

    /** IntSize of this rect, width high. */
    public long packedValue() {
        return ((long) width() << 32) | (height() & 0xffffffffL);
    }

    public long getTopLeft() {
        return ((long) left << 32) | (top & 0xffffffffL);
    }

    public boolean isEmpty() {
        return left >= right || top >= bottom;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof ResultHolder)) {
            return false;
        }
        ResultHolder r = (ResultHolder) o;
        return left == r.left && top == r.top && right == r.right && bottom == r.bottom;
    }

    @Override
    public int hashCode() {
        return ((left * 31 + top) * 31 + right) * 31 + bottom;
    }

    @Override
    public String toString() {
        return "IntRect.fromLTRB(" + left + ", " + top + ", " + right + ", " + bottom + ")";
    }
}
