package unnamed;

/**
 * The layout code's composite-key-hash step (wc0 is the R8 name; KeyHashes and KeyHashUpdater are
 * the same holder): when the node is new or the hash differs from the one remembered here, the hash
 * is remembered and setter(node, hash) is applied, exactly like Updater.set.
 */
public class Helpers {
    protected Helpers() {
    }

    public static void setCompositeKeyHash(int hash, Object composer, Object setter, Object sameComposer) {
        Results.set(setter, composer, Integer.valueOf(hash));
    }

    public static void s(int hash, Object composer, Object setter, Object sameComposer) {
        setCompositeKeyHash(hash, composer, setter, sameComposer);
    }

    public static void setKeyHash(int hash, Object composer, Object setter, Object sameComposer) {
        setCompositeKeyHash(hash, composer, setter, sameComposer);
    }

    public static void applyKeyHash(int hash, Object composer, Object setter, Object sameComposer) {
        setCompositeKeyHash(hash, composer, setter, sameComposer);
    }

    /** kotlinx's hexAddress: the identity hash of obj in hex (used in toString of dispatchers). */
    public static String hexAddress(Object obj) {
        return Integer.toHexString(System.identityHashCode(obj));
    }

    public static void update(int hash, Object composer, Object setter, Object sameComposer) {
        setCompositeKeyHash(hash, composer, setter, sameComposer);
    }

    /** prefix + text + suffix, as a string template builds it. */
    public static String wrap(String prefix, String text, String suffix) {
        return prefix + text + suffix;
    }

    /** prefix + value + suffix, e.g. (1200, ", ", " triangles") gives ", 1200 triangles". */
    public static String surroundInt(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    /** prefix + number, e.g. ("View ", 3) gives "View 3". */
    public static String withNumber(String prefix, int number) {
        return prefix + number;
    }
}
