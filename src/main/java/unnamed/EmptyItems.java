package unnamed;

/** kotlin.collections.EmptyList under another name (see EmptyList). */
public class EmptyItems extends EmptyList {
    public static final EmptyItems INSTANCE = new EmptyItems();

    protected EmptyItems() {
    }
}
