package unnamed;

/** Kotlin's count helpers under the name the tools call them by: a count that wrapped past Integer.MAX_VALUE. */
public final class Counters {
    /** As an instance (the counts TaskRunner kind 1 lowers): the packed count and token. */
    public final PackedCounter state = new PackedCounter();

    private Counters() {
    }

    public static void throwOverflow() {
        CollectionUtils.throwCountOverflow();
    }
}
