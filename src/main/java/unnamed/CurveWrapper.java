/*
 * Value wrapper around a Shape whose equality and hash depend only on the wrapped curve: equals
 * passes both curves to hr0.l, hashCode returns the curve's hash, and toString prints
 * C(curve=...).
 */
package unnamed;

public final class CurveWrapper extends PointBase {
    public final Shape curve;

    public CurveWrapper(Shape curve) {
        super();
        this.curve = curve;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CurveWrapper)) {
            return false;
        }
        CurveWrapper other = (CurveWrapper) obj;
        return hr0.l(this.curve, other.curve);
    }

    @Override
    public final int hashCode() {
        return this.curve.hashCode();
    }

    @Override
    public final String toString() {
        return "C(curve=" + this.curve + ")";
    }
}
