// Stand-in for Compose UI's FontStyle under its R8 name: a = 0 normal, 1 italic.
package unnamed;

public final class og0 {
    public final int a;

    public og0(int value) {
        this.a = value;
    }
}
