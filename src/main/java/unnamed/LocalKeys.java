package unnamed;

/**
 * Locals as some files name them: density is LocalDensity (the host provides it); KEY is the
 * modifier-local key a single-key map (DelegatedStateValue) provides.
 */
public final class LocalKeys {
    public static final LocalKey density = new LocalKey(Locals.LOCAL_DENSITY);
    public static final LocalKey KEY = new LocalKey(noDefault(), (byte) 1);

    private LocalKeys() {
    }

    private static kotlin.jvm.functions.Function0<Object> noDefault() {
        return () -> null;
    }
}
