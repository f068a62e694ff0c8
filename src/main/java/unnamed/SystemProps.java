package unnamed;

/** kotlinx.coroutines.internal.SystemProps: the processor count the dispatchers size themselves by. */
public final class SystemProps {
    public static final int availableProcessors = Runtime.getRuntime().availableProcessors();

    private SystemProps() {
    }

    /** A system property read as an int within [min, max], or def when unset. */
    public static int intProperty(String name, int def, int min, int max) {
        return (int) longProperty(name, def, min, max);
    }

    /** A system property read as a long within [min, max], or def when unset; out of range or malformed throws. */
    public static long longProperty(String name, long def, long min, long max) {
        String value;
        try {
            value = System.getProperty(name);
        } catch (SecurityException e) {
            value = null;
        }
        if (value == null) {
            return def;
        }
        long parsed;
        try {
            parsed = Long.parseLong(value.trim());
        } catch (NumberFormatException e) {
            throw new IllegalStateException("System property '" + name + "' has unrecognized value '" + value + "'");
        }
        if (parsed < min || parsed > max) {
            throw new IllegalStateException("System property '" + name + "' should be in range " + min + ".." + max + ", but is '" + parsed + "'");
        }
        return parsed;
    }
}
