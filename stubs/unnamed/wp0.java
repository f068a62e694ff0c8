// Stand-in for androidx.core's Insets under its short name: four int insets (a left, b top, c right,
// d bottom); e is NONE and c(platformInsets) converts android.graphics.Insets.
package unnamed;

public final class wp0 {
    public static final wp0 e = new wp0(0, 0, 0, 0);

    public final int a;
    public final int b;
    public final int c;
    public final int d;

    public wp0(int left, int top, int right, int bottom) {
        this.a = left;
        this.b = top;
        this.c = right;
        this.d = bottom;
    }

    public static wp0 of(int left, int top, int right, int bottom) {
        return left == 0 && top == 0 && right == 0 && bottom == 0 ? e : new wp0(left, top, right, bottom);
    }

    /** Insets.toCompatInsets(platformInsets). */
    public static wp0 c(android.graphics.Insets insets) {
        return of(insets.left, insets.top, insets.right, insets.bottom);
    }

    public android.graphics.Insets toPlatformInsets() {
        return android.graphics.Insets.of(a, b, c, d);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof wp0 && ((wp0) o).a == a && ((wp0) o).b == b && ((wp0) o).c == c && ((wp0) o).d == d;
    }

    @Override
    public int hashCode() {
        return ((a * 31 + b) * 31 + c) * 31 + d;
    }

    @Override
    public String toString() {
        return "Insets{left=" + a + ", top=" + b + ", right=" + c + ", bottom=" + d + "}";
    }
}
