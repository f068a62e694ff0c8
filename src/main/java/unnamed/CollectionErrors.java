package unnamed;

/** Throw helpers under another name; see Log2. */
public final class CollectionErrors extends Log2 {
    private CollectionErrors() {
        super((byte) -1);
    }
}
