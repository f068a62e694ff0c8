package unnamed;

/**
 * How a curve's points make it (SketchModel.sampleCurve, by ordinal): Through (a spline through
 * them), Control (a B-spline they pull on), Ellipse (centre and two axis points), Conic (ends and
 * a shoulder, with fullness from the tension), Bezier (groups of four).
 */
public enum CurveType {
    Through,
    Control,
    Ellipse,
    Conic,
    Bezier
}
