package unnamed;

/** The key a single-key modifier-local map is asked for (LocalKeys.KEY). */
public final class LocalKeyHolder {
    public static final LocalKey current = LocalKeys.KEY;

    private LocalKeyHolder() {
    }
}
