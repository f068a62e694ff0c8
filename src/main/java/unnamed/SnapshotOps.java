package unnamed;

/**
 * SnapshotKt as MapView uses it: the same operations as {@link v12}, with the current snapshot
 * handed out as a {@link Trigger} (the app's snapshot type in those files).
 */
public final class SnapshotOps {
    public static final Object lock = v12.LOCK;

    private SnapshotOps() {
    }

    public static androidx.compose.runtime.snapshots.StateRecord current(androidx.compose.runtime.snapshots.StateRecord record) {
        return v12.current(record);
    }

    /** The current snapshot as a Trigger. */
    public static Trigger currentSnapshot() {
        return new Handle(androidx.compose.runtime.snapshots.Snapshot.Companion.getCurrent());
    }

    public static androidx.compose.runtime.snapshots.StateRecord writableRecord(androidx.compose.runtime.snapshots.StateRecord record, Object state, Object snapshot) {
        return v12.writableRecord(record, state, real(snapshot));
    }

    public static void notifyWrite(Object snapshot, Object state) {
        v12.notifyWrite(real(snapshot), state);
    }

    /** Snapshot.currentThreadSnapshot: the snapshot this thread is in, as a Trigger, or null when none. */
    public static Trigger currentThreadSnapshot() {
        androidx.compose.runtime.snapshots.Snapshot s = androidx.compose.runtime.snapshots.Snapshot.Companion.getCurrentThreadSnapshot();
        return s == null ? null : new Handle(s);
    }

    /**
     * Snapshot.makeCurrentNonObservable: enters a snapshot of previous (or of the global state when
     * null) that reports no reads; give what it returns to restoreNonObservable.
     */
    public static Trigger makeCurrentNonObservable(Trigger previous) {
        androidx.compose.runtime.snapshots.Snapshot s = androidx.compose.runtime.snapshots.Snapshot.Companion
                .makeCurrentNonObservable((androidx.compose.runtime.snapshots.Snapshot) real(previous));
        return new Handle(s);
    }

    /** Snapshot.restoreNonObservable: leaves the snapshot makeCurrentNonObservable entered, back to previous and its read observer. */
    @SuppressWarnings("unchecked")
    public static void restoreNonObservable(Trigger previous, Trigger nonObservable, ValueCallback observer) {
        androidx.compose.runtime.snapshots.Snapshot.Companion.restoreNonObservable(
                (androidx.compose.runtime.snapshots.Snapshot) real(previous),
                (androidx.compose.runtime.snapshots.Snapshot) real(nonObservable),
                (kotlin.jvm.functions.Function1<Object, kotlin.Unit>) (Object) observer);
    }

    private static Object real(Object snapshot) {
        return snapshot instanceof Handle ? ((Handle) snapshot).real : snapshot;
    }

    /** A runtime snapshot seen as a Trigger. */
    static final class Handle extends Trigger {
        final androidx.compose.runtime.snapshots.Snapshot real;

        Handle(androidx.compose.runtime.snapshots.Snapshot real) {
            super(real.getSnapshotId(), null);
            this.real = real;
        }

        @Override
        public long getId() {
            return real.getSnapshotId();
        }

        @Override
        public boolean isValid() {
            return !disposed;
        }

        @Override
        public void cancel() {
            if (!disposed) {
                disposed = true;
                real.dispose();
            }
        }

        @Override
        public Trigger withContext(ValueCallback readObserver) {
            SnapshotHandle nested = SnapshotHandle.of(real).withContext(readObserver);
            return new Handle(nested.real);
        }

        @Override
        public ValueCallback getContext() {
            return SnapshotHandle.of(real).getContext();
        }
    }
}
