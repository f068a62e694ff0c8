package unnamed;

/**
 * kotlin.ranges.ClosedFloatingPointRange<Double> under the app's name: the range a slider's value
 * is kept in (Results.coerce clamps into it).
 */
public interface ValueRange extends kotlin.ranges.ClosedFloatingPointRange<Double> {
    /** The range from min to max (both included). */
    static ValueRange of(double min, double max) {
        return new ValueRange() {
            @Override
            public Double getStart() {
                return min;
            }

            @Override
            public Double getEndInclusive() {
                return max;
            }

            @Override
            public boolean lessThanOrEquals(Double a, Double b) {
                return a <= b;
            }

            @Override
            public boolean contains(Double value) {
                return value >= min && value <= max;
            }

            @Override
            public boolean isEmpty() {
                return !(min <= max);
            }
        };
    }
}
