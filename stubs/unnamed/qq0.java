// Stand-in for Compose UI's IntRect under its R8 name: a left, b top, c right, d bottom.
package unnamed;

public final class qq0 {
    public final int a;
    public final int b;
    public final int c;
    public final int d;

    public qq0(int left, int top, int right, int bottom) {
        this.a = left;
        this.b = top;
        this.c = right;
        this.d = bottom;
    }
}
