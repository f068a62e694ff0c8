package unnamed;

/** Throw helpers under another name; see Log2. */
public final class CollectionChecks extends Log2 {
    private CollectionChecks() {
        super((byte) -1);
    }
}
