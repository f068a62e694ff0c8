package unnamed;

/** Throw helpers under another name; see Log2. */
public final class WhenFailures extends Log2 {
    private WhenFailures() {
        super((byte) -1);
    }
}
