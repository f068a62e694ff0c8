// Stand-in for Compose UI's Rect under its short name: a=left, b=top, c=right, d=bottom, e=Zero.
package unnamed;

public class sm1 extends Bounds {
    public static final sm1 e = new sm1(0.0f, 0.0f, 0.0f, 0.0f);

    public final float a;
    public final float b;
    public final float c;
    public final float d;

    public sm1(float left, float top, float right, float bottom) {
        super(left, top, right, bottom);
        this.a = left;
        this.b = top;
        this.c = right;
        this.d = bottom;
    }

    /** translate(offset). */
    public sm1 i(long offset) {
        float dx = PackedPoint.getX(offset);
        float dy = PackedPoint.getY(offset);
        return new sm1(a + dx, b + dy, c + dx, d + dy);
    }

    /** getSize(). */
    public long f() {
        return getSize();
    }
}
