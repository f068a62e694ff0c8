// Stand-in for Compose UI's TextGeometricTransform under its R8 name: a = horizontal scale,
// b = horizontal skew.
package unnamed;

public final class n92 {
    public final float a;
    public final float b;

    public n92(float scaleX, float skewX) {
        this.a = scaleX;
        this.b = skewX;
    }
}
