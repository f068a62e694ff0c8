/*
 * Holds a float interval and answers Kotlin's range questions: membership with both ends included,
 * emptiness when start is past the end, and equality under which all empty ranges match.
 */
package unnamed;

/** kotlin.ranges.ClosedFloatRange: start..endInclusive of floats (a slider's value range). */
public class FloatRange implements kotlin.ranges.ClosedFloatingPointRange<Float> {
    private final float start;
    private final float endInclusive;

    public FloatRange(float start, float endInclusive) {
        this.start = start;
        this.endInclusive = endInclusive;
    }

    public Float start() {
        return start;
    }

    public Float end() {
        return endInclusive;
    }

    @Override
    public Float getStart() {
        return start;
    }

    @Override
    public Float getEndInclusive() {
        return endInclusive;
    }

    @Override
    public boolean lessThanOrEquals(Float a, Float b) {
        return a <= b;
    }

    @Override
    public boolean contains(Float value) {
        return value >= start && value <= endInclusive;
    }

    @Override
    public boolean isEmpty() {
        // The negated <= makes a NaN bound count as empty too; 2..1 is empty, while 1..1 holds
        // just 1.
        return !(start <= endInclusive);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof FloatRange)) {
            return false;
        }
        FloatRange range = (FloatRange) other;
        // Any two empty ranges are equal whatever their bounds, so 3..1 equals 5..0.
        return (isEmpty() && range.isEmpty()) || (start == range.start && endInclusive == range.endInclusive);
    }

    @Override
    public int hashCode() {
        // Every empty range hashes to -1, which keeps hashCode in step with equals.
        return isEmpty() ? -1 : 31 * Float.hashCode(start) + Float.hashCode(endInclusive);
    }

    @Override
    public String toString() {
        return start + ".." + endInclusive;
    }
}
