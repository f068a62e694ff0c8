package unnamed;

/**
 * What a pattern follows instead of a straight axis: the edges picked in the view
 * (PointFeature, by name) or a sketch's line (FaceFeature).
 */
public interface PatternTarget {
}
