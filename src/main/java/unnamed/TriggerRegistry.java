package unnamed;

/** The snapshot system's lock and read-observer merging, as the app's snapshot code uses them. */
public final class TriggerRegistry {
    /** The runtime's snapshot lock: app code that writes records holds the same lock. */
    public static final Object LOCK = androidx.compose.runtime.snapshots.SnapshotKt.getLock();

    private TriggerRegistry() {
    }

    /**
     * The read observer of a nested snapshot: first (its own) and, when mergeParent, second (the
     * parent's) too; either may be null.
     */
    public static ValueCallback mergeCallbacks(ValueCallback first, ValueCallback second, boolean mergeParent) {
        ValueCallback parent = mergeParent ? second : null;
        if (first != null && parent != null && first != parent) {
            return new ValueCallback() {
                @Override
                public Object invoke(Object value) {
                    first.invoke(value);
                    parent.invoke(value);
                    return kotlin.Unit.INSTANCE;
                }
            };
        }
        return first != null ? first : parent;
    }
}
