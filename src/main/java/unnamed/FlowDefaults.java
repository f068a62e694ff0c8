/*
 * Computes CONCURRENCY_DEFAULT once at class load from the named property, passing 16 and bounds 1
 * to Integer.MAX_VALUE.
 */
package unnamed;

public abstract class FlowDefaults {

    public static final int CONCURRENCY_DEFAULT;

    static {
        CONCURRENCY_DEFAULT = (int) PackingKt.readLongProperty("kotlinx.coroutines.flow.defaultConcurrency", 16L, 1L, 2147483647L);
    }
}
