// Stand-in for Compose UI's IntOffset as a boxed value: what a text link's place lambda returns
// (TextRangeLayoutMeasureResult.place), x in the high 32 bits of value and y in the low 32.
package unnamed;

public final class Measure {
    public final long value;

    public Measure(long value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Measure && ((Measure) other).value == value;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(value);
    }

    @Override
    public String toString() {
        return "IntOffset(" + IntOffsets.x(value) + ", " + IntOffsets.y(value) + ")";
    }
}
