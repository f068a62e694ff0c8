package unnamed;

/** Throw helpers under another name; see Log2. */
public final class CountUtils extends Log2 {
    private CountUtils() {
        super((byte) -1);
    }
}
