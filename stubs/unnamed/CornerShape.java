// Stand-in for Compose foundation's RoundedCornerShape(topStart, topEnd, bottomEnd, bottomStart).
package unnamed;

import android.graphics.Path;
import android.graphics.RectF;

public class CornerShape implements ShapeSize, sl0 {
    public static final CornerShape RECTANGLE = new CornerShape(new CornerSize(0f));

    public final CornerSize topStart;
    public final CornerSize topEnd;
    public final CornerSize bottomEnd;
    public final CornerSize bottomStart;

    public CornerShape(CornerSize all) {
        this(all, all, all, all);
    }

    public CornerShape(CornerSize topStart, CornerSize topEnd, CornerSize bottomEnd, CornerSize bottomStart) {
        this.topStart = topStart;
        this.topEnd = topEnd;
        this.bottomEnd = bottomEnd;
        this.bottomStart = bottomStart;
    }

    @Override
    public Path outline(float width, float height, float density, boolean rtl) {
        float ts = topStart.toPx(width, height, density);
        float te = topEnd.toPx(width, height, density);
        float be = bottomEnd.toPx(width, height, density);
        float bs = bottomStart.toPx(width, height, density);
        float tl = rtl ? te : ts;
        float tr = rtl ? ts : te;
        float br = rtl ? bs : be;
        float bl = rtl ? be : bs;
        // Always returns a Path, even when every corner is zero; Compose's RoundedCornerShape
        // returns an Outline (Rectangle or Rounded) from createOutline instead.
        Path path = new Path();
        path.addRoundRect(new RectF(0f, 0f, width, height), new float[] {tl, tl, tr, tr, br, br, bl, bl}, Path.Direction.CW);
        return path;
    }

    /** The radius of the top-start corner in pixels (all corners when they are equal). */
    public float radiusPx(float width, float height, float density) {
        return topStart.toPx(width, height, density);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof CornerShape)) {
            return false;
        }
        CornerShape o = (CornerShape) other;
        return o.topStart.equals(topStart) && o.topEnd.equals(topEnd) && o.bottomEnd.equals(bottomEnd) && o.bottomStart.equals(bottomStart);
    }

    @Override
    public int hashCode() {
        return ((topStart.hashCode() * 31 + topEnd.hashCode()) * 31 + bottomEnd.hashCode()) * 31 + bottomStart.hashCode();
    }

    @Override
    public String toString() {
        return "RoundedCornerShape(topStart = " + topStart + ", topEnd = " + topEnd + ", bottomEnd = " + bottomEnd
                + ", bottomStart = " + bottomStart + ")";
    }
}
