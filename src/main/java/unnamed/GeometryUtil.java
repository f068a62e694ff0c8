package unnamed;

/**
 * Small helpers the generated code calls: points on circles (centre + r·cos / r·sin), hash steps,
 * the string builders of generated toString methods, and the composer's "set the key hash" step.
 */
public final class GeometryUtil {
    private GeometryUtil() {
    }

    /** c + r·cos(angle). */
    public static double plusCos(double angle, double r, double c) {
        return c + r * Math.cos(angle);
    }

    /** c + r·sin(angle). */
    public static double plusSin(double angle, double r, double c) {
        return c + r * Math.sin(angle);
    }

    public static int hashFloat(float value, int acc, int mul) {
        return (acc + Float.hashCode(value)) * mul;
    }

    public static int hashInt(int value, int acc, int mul) {
        return (acc + Integer.hashCode(value)) * mul;
    }

    public static StringBuilder startBuilder(String prefix, Object a, String mid, Object b, String tail) {
        StringBuilder sb = new StringBuilder(prefix);
        sb.append(a).append(mid).append(b).append(tail);
        return sb;
    }

    /** prefix + text + suffix (a text put in brackets). */
    public static String wrap(String prefix, String text, String suffix) {
        return prefix + text + suffix;
    }

    public static void appendFields(StringBuilder sb, String a, Object x, String b, Object y) {
        sb.append(a).append(x).append(b).append(y);
    }

    public static String concat(String a, String b, String c) {
        return a + b + c;
    }

    public static String join(String a, Object x, String b, Object y, String c) {
        return a + x + b + y + c;
    }

    public static String k(String a, Object x, String b) {
        return a + x + b;
    }

    public static String message(Object value, String before, String after) {
        return before + value + after;
    }

    /** Sets a node's key hash when inserting or when it changed (Compose's Updater.set). */
    public static void applyHash(int hash, UiComposer composer, Object setter, UiComposer same) {
        if (composer.S || !java.util.Objects.equals(composer.rememberedValue(), hash)) {
            applyKeyHash(hash, composer, hash, setter);
        }
    }

    /** Remembers the key hash and applies the setter with it to the current node. */
    public static void applyKeyHash(int hash, UiComposer composer, int value, Object setter) {
        composer.updateRememberedValue(hash);
        composer.apply(value, setter);
    }

    /** applyKeyHash under the name the surface's box calls. */
    public static void storeHash(int hash, UiComposer composer, int value, Object setter) {
        applyKeyHash(hash, composer, value, setter);
    }

    /** applyHash under the name the tool-list layouts call. */
    public static void updateKeyHash(int hash, UiComposer composer, Object setter, UiComposer same) {
        applyHash(hash, composer, setter, same);
    }

    /** applyHash under the name the export and mode panels call (Updater.set of the compound key hash). */
    public static void setCompositionId(int hash, UiComposer composer, Object setter, UiComposer same) {
        applyHash(hash, composer, setter, same);
    }
}
