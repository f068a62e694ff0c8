// Stand-in for Compose UI's ContentDrawScope: what a draw node draws in. Every scope the layout
// nodes pass is also UI2's DrawContext (a DrawScope), so a node can cast it to use the draw calls;
// drawContent() draws what the node wraps.
package unnamed;

public interface ContentDrawScope extends Density {
    void drawContent();

    Canvas2 getCanvas();

    /** The drawing size: a packed Size (float bits of width high, height low). */
    long getSize();

    default float getWidth() {
        return Float.intBitsToFloat((int) (getSize() >> 32));
    }

    default float getHeight() {
        return Float.intBitsToFloat((int) getSize());
    }
}
