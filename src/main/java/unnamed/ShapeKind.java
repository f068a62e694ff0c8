package unnamed;

/**
 * The kind of a sketch path segment. Callers switch on the ordinal: 0 line, 1 circle, 2 arc, 3 a
 * cubic Bezier piece (emitted per group, see SharedUtils.emitPathSegments), so the order matters.
 */
public enum ShapeKind {
    Line,
    Circle,
    Arc,
    Bezier
}
