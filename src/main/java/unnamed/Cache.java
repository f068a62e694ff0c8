package unnamed;

/**
 * Holds the shared insertion-ordered set of entry keys: an OrderedMap swapped atomically, empty at
 * first (both ends Keys.END_MARKER). Writers rebuild it and compareAndSet, retrying on a race.
 */
public final class Cache {
    public static final AtomicState STATE = new AtomicState(new OrderedMap(Keys.END_MARKER, Keys.END_MARKER, PersistentMap.EMPTY));

    private Cache() {
    }
}
