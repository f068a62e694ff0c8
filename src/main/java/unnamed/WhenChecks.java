package unnamed;

/** Throw helpers under another name; see Log2. */
public final class WhenChecks extends Log2 {
    private WhenChecks() {
        super((byte) -1);
    }
}
