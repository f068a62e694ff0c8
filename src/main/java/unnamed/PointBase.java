package unnamed;

/** What a tap on a sketch hit: a point (PointOffset), a curve (CurveWrapper) or a text (TextToken). */
public abstract class PointBase {
    protected PointBase() {
    }
}
