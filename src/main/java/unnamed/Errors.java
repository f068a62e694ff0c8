package unnamed;

/** Throw helpers under another name; see Log2. */
public final class Errors extends Log2 {
    private Errors() {
        super((byte) -1);
    }
}
