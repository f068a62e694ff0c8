package unnamed;

/**
 * A piece of rubber-band geometry the sketch tools preview while a shape is being drawn: a line,
 * an arc, a circle or a polyline, in sketch coordinates.
 */
public interface CurveSegment {
}
