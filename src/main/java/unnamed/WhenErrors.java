package unnamed;

/** Throw helpers under another name; see Log2. */
public final class WhenErrors extends Log2 {
    private WhenErrors() {
        super((byte) -1);
    }
}
