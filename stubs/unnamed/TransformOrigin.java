// Stand-in for Compose UI's TransformOrigin: the pivot of a layer's scale and rotation as fractions
// of its size, packed (x fraction high, y fraction low). DEFAULT is the centre.
package unnamed;

public class TransformOrigin {
    public static final long DEFAULT = PackedPoint.of(0.5f, 0.5f);

    public final long packedValue;

    public TransformOrigin(long packedValue) {
        this.packedValue = packedValue;
    }

    public static long of(float pivotFractionX, float pivotFractionY) {
        return PackedPoint.of(pivotFractionX, pivotFractionY);
    }

    public static float getPivotFractionX(long origin) {
        return PackedPoint.getX(origin);
    }

    public static float getPivotFractionY(long origin) {
        return PackedPoint.getY(origin);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof TransformOrigin && ((TransformOrigin) o).packedValue == packedValue;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(packedValue);
    }

    @Override
    public String toString() {
        return "TransformOrigin(packedValue=" + packedValue + ")";
    }
}
