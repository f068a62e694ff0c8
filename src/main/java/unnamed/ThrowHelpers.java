package unnamed;

/** Throw helpers under another name; see Log2. */
public final class ThrowHelpers extends Log2 {
    private ThrowHelpers() {
        super((byte) -1);
    }
}
