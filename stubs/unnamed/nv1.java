// Stand-in for Compose UI's Shadow under its R8 name: a = colour, b = offset (two floats packed,
// x high, y low), c = blur radius.
package unnamed;

public final class nv1 {
    public final long a;
    public final long b;
    public final float c;

    public nv1(long color, long offset, float blurRadius) {
        this.a = color;
        this.b = offset;
        this.c = blurRadius;
    }
}
