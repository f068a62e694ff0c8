// Stand-in for Compose animation-core's VectorConvertersKt: the converter of a Float animation
// (Float.VectorConverter), which keeps a float in a one-dimensional AnimationVector1D.
package unnamed;

public final class VectorConverters {
    /** Float to AnimationVector1D and back. */
    public static final TwoWayConverter defaultConverter = new TwoWayConverter(new FloatConversion(true), new FloatConversion(false));

    private VectorConverters() {
    }

    /** One direction of the Float converter: a number to its vector, or a vector to its float. */
    private static final class FloatConversion implements Function1Action {
        private final boolean toVector;

        FloatConversion(boolean toVector) {
            this.toVector = toVector;
        }

        @Override
        public Object invoke(Object value) {
            if (toVector) {
                return new AnimationVector1D(((Number) value).floatValue());
            }
            return ((hb) value).a(0);
        }
    }
}
