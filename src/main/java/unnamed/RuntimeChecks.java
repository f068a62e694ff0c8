package unnamed;

/** Throw helpers under another name; see Log2. */
public final class RuntimeChecks extends Log2 {
    private RuntimeChecks() {
        super((byte) -1);
    }
}
