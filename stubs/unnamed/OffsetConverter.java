// Stand-in for Compose animation-core's Offset.VectorConverter (VectorConvertersKt): an offset
// (PackedPoint, x and y as float bits) to a two-component AnimationVector (AnimationVector2D) and
// back, for Animatables of positions such as the text magnifier's.
package unnamed;

public final class OffsetConverter {
    /** Offset.VectorConverter. */
    public static final TwoWayConverter CONVERTER = new TwoWayConverter(new Conversion(true), new Conversion(false));
    /** The same converter as an AnimationTag constant. */
    public static final AnimationTag TAG = () -> CONVERTER;

    private OffsetConverter() {
    }

    /** One direction: an offset to its vector, or a vector to its offset. */
    private static final class Conversion implements Function1Action {
        private final boolean toVector;

        Conversion(boolean toVector) {
            this.toVector = toVector;
        }

        @Override
        public Object invoke(Object value) {
            if (toVector) {
                long packed = ((PackedPoint) value).packed;
                return new Vector(PackedPoint.getX(packed), PackedPoint.getY(packed), 0L);
            }
            Vector vector = (Vector) value;
            return new PackedPoint(PackedPoint.of(vector.x, vector.y));
        }
    }

    /** AnimationVector2D: the offset's x (v1) and y (v2). */
    public static final class Vector extends AnimationVector {
        public float x;
        public float y;

        public Vector(float x, float y, long snapshotId) {
            super(snapshotId);
            this.x = x;
            this.y = y;
        }

        @Override
        public void assign(AnimationVector other) {
            Vector vector = (Vector) other;
            this.x = vector.x;
            this.y = vector.y;
        }

        @Override
        public AnimationVector create(long snapshotId) {
            return new Vector(x, y, snapshotId);
        }

        @Override
        public void reset() {
            x = 0.0f;
            y = 0.0f;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof Vector && ((Vector) other).x == x && ((Vector) other).y == y;
        }

        @Override
        public int hashCode() {
            return Float.hashCode(x) * 31 + Float.hashCode(y);
        }

        @Override
        public String toString() {
            return "AnimationVector2D: v1 = " + x + ", v2 = " + y;
        }
    }
}
