package unnamed;

/** kotlin.collections.EmptyList under another name; INSTANCE is the one shared empty list. */
public final class NoItems extends EmptyList {
    public static final EmptyList INSTANCE = EmptyList.INSTANCE;

    private NoItems() {
    }
}
