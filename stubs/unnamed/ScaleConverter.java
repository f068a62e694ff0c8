// Stand-in for Compose UI's FontScaleConverterTable: a non-linear font scale given as matching sp and
// dp points, interpolated linearly between them and extrapolated from the last point's ratio.
package unnamed;

import java.util.Arrays;

public class ScaleConverter {
    public final float[] fromSp;
    public final float[] toDp;

    public ScaleConverter(float[] fromSp, float[] toDp) {
        if (fromSp.length != toDp.length || fromSp.length == 0) {
            throw new IllegalArgumentException("Array lengths must match and be nonzero");
        }
        this.fromSp = fromSp;
        this.toDp = toDp;
    }

    public float spToDp(float sp) {
        return lookup(sp, fromSp, toDp);
    }

    public float dpToSp(float dp) {
        return lookup(dp, toDp, fromSp);
    }

    static float lookup(float x, float[] from, float[] to) {
        float abs = Math.abs(x);
        float sign = Math.signum(x);
        int index = Arrays.binarySearch(from, abs);
        if (index >= 0) {
            return sign * to[index];
        }
        int lower = -(index + 1) - 1;
        float startX;
        float endX;
        float startY;
        float endY;
        if (lower >= from.length - 1) {
            // Past the table: keep the last point's ratio.
            float lastX = from[from.length - 1];
            float lastY = to[to.length - 1];
            return lastX == 0.0f ? 0.0f : x * (lastY / lastX);
        } else if (lower == -1) {
            startX = 0.0f;
            startY = 0.0f;
            endX = from[0];
            endY = to[0];
        } else {
            startX = from[lower];
            endX = from[lower + 1];
            startY = to[lower];
            endY = to[lower + 1];
        }
        float fraction = endX == startX ? 0.0f : (abs - startX) / (endX - startX);
        return sign * (startY + (endY - startY) * fraction);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ScaleConverter && Arrays.equals(fromSp, ((ScaleConverter) o).fromSp)
                && Arrays.equals(toDp, ((ScaleConverter) o).toDp);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(fromSp) * 31 + Arrays.hashCode(toDp);
    }

    @Override
    public String toString() {
        return "FontScaleConverter{fromSpValues=" + Arrays.toString(fromSp) + ", toDpValues=" + Arrays.toString(toDp) + "}";
    }
}
