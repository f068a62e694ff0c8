// Stand-in for Compose UI's Alignment (Alignment.Vertical as the R8 name ch; the same biases serve
// Alignment.Horizontal and the two-axis Alignment): -1 is start/top, 0 centre, 1 end/bottom.
package unnamed;

public interface ch {
    float horizontalBias();

    float verticalBias();

    /** Alignment.Vertical.align(size, space): the top offset of a child of this height. */
    default int align(int size, int space) {
        return Math.round((space - size) / 2f * (1f + verticalBias()));
    }

    /** Alignment.Horizontal.align(size, space, layoutDirection): the left offset. */
    default int alignHorizontally(int size, int space, boolean rtl) {
        float bias = rtl ? -horizontalBias() : horizontalBias();
        return Math.round((space - size) / 2f * (1f + bias));
    }

    /** Alignment.align(size, space, layoutDirection) on both axes, as a packed IntOffset. */
    default long alignBoth(int width, int height, int spaceWidth, int spaceHeight, boolean rtl) {
        int x = alignHorizontally(width, spaceWidth, rtl);
        int y = align(height, spaceHeight);
        return ((long) x << 32) | (y & 0xffffffffL);
    }
}
