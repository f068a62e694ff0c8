// Stand-in for Compose foundation's LazyLayoutPrefetchState.PrefetchHandle: cancel a scheduled
// prefetch, or ask for it to be done now.
package unnamed;

public interface PrefetchHandle {
    default void cancel() {
    }

    default void markAsUrgent() {
    }
}
