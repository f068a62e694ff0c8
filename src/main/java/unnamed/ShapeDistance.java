package unnamed;

/** A line's length typed in a length field (see {@link SegmentLength}). */
public final class ShapeDistance extends SegmentLength {
    public ShapeDistance(PairShape segment, double length) {
        super(segment, length);
    }
}
