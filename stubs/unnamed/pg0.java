// Stand-in for Compose UI's FontSynthesis under its R8 name: a = 0 none, 1 weight, 2 style,
// 65535 all.
package unnamed;

public final class pg0 {
    public final int a;

    public pg0(int value) {
        this.a = value;
    }
}
