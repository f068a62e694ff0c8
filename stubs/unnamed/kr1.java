// Stand-in for Compose UI's ScrollAxisRange under its R8 name: a gives the current scroll value,
// b the maximum, c whether the axis scrolls reversed.
package unnamed;

public final class kr1 {
    public final zg0 a;
    public final zg0 b;
    public final boolean c;

    public kr1(zg0 value, zg0 maxValue, boolean reverseScrolling) {
        this.a = value;
        this.b = maxValue;
        this.c = reverseScrolling;
    }
}
