package unnamed;

/** The shared empty map (kotlin emptyMap()). */
public class NoEntries {
    public static final EmptyMap INSTANCE = EmptyMap.INSTANCE;

    protected NoEntries() {
    }
}
