package unnamed;

/**
 * The path a loft follows between its sections, or a sweep along: through picked points
 * (PointListGuide, PolylineData) or along a sketch line or edge picked by number
 * (PointCountGuide, SegmentCountData).
 */
public abstract class LoftGuide {
}
