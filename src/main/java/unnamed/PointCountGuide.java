package unnamed;

/** A loft guide along a sketch line picked by its number. */
public final class PointCountGuide extends LoftGuide {
    public final int count;

    public PointCountGuide(int count) {
        this.count = count;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof PointCountGuide && count == ((PointCountGuide) other).count;
    }

    @Override
    public int hashCode() {
        return count;
    }

    @Override
    public String toString() {
        return "PointCountGuide(count=" + count + ")";
    }
}
