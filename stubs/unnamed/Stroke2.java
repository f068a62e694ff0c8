// Stand-in for Compose UI's drawscope Stroke under another name; see StrokeStyle.
package unnamed;

public class Stroke2 extends StrokeStyle {
    public Stroke2(float width, float miter, int cap, int join, PathEffect2 pathEffect, int mask) {
        super(width, miter, cap, join, pathEffect, mask);
    }

    public Stroke2(float width) {
        super(width);
    }
}
