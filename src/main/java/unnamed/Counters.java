package unnamed;

/** Kotlin's count helpers under the name the tools call them by: a count that wrapped past Integer.MAX_VALUE. */
public final class Counters {
    private Counters() {
    }

    public static void throwOverflow() {
        CollectionUtils.throwCountOverflow();
    }
}
