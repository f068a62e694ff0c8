// Stand-in for Compose UI's TextDecoration under its R8 name: a is the mask (1 underline, 2 line
// through).
package unnamed;

public final class h82 {
    public final int a;

    public h82(int mask) {
        this.a = mask;
    }
}
