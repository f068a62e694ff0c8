package unnamed;

/**
 * What a pattern follows instead of a straight axis: a path through picked points
 * (PointFeature) or the edge of a picked face (FaceFeature).
 */
public interface PatternTarget {
}
