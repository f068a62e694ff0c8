// Stand-in for Compose UI's Dp constructor (the `.dp` extension) used by token tables.
package unnamed;

public final class DpFactory {
    private DpFactory() {
    }

    public static DpToken of(float value) {
        return new DpToken(value);
    }
}
