package unnamed;

/**
 * One of the runtime's snapshots as the app's state code holds it (Snapshots.current()): its id,
 * disposal, nested read-only snapshots and read observer. RootSnapshot is the global snapshot.
 */
public class SnapshotHandle {
    public final androidx.compose.runtime.snapshots.Snapshot real;

    private boolean disposed;

    SnapshotHandle(androidx.compose.runtime.snapshots.Snapshot real) {
        this.real = real;
    }

    /** The handle of a runtime snapshot (RootSnapshot for the global one). */
    public static SnapshotHandle of(androidx.compose.runtime.snapshots.Snapshot real) {
        if (real instanceof androidx.compose.runtime.snapshots.GlobalSnapshot) {
            return new RootSnapshot(real);
        }
        return new SnapshotHandle(real);
    }

    public long getId() {
        return real.getSnapshotId();
    }

    public final long id() {
        return getId();
    }

    public boolean isValid() {
        return !disposed;
    }

    public void cancel() {
        if (!disposed) {
            disposed = true;
            real.dispose();
        }
    }

    /** A nested read-only snapshot that also reports reads to readObserver. */
    public SnapshotHandle withContext(ValueCallback readObserver) {
        kotlin.jvm.functions.Function1<Object, kotlin.Unit> observer = readObserver == null ? null : value -> {
            readObserver.invoke(value);
            return kotlin.Unit.INSTANCE;
        };
        return of(real.takeNestedSnapshot(observer));
    }

    /** The read observer of this snapshot, or null. */
    public ValueCallback getContext() {
        kotlin.jvm.functions.Function1<Object, kotlin.Unit> observer = real.getReadObserver();
        if (observer == null) {
            return null;
        }
        if ((Object) observer instanceof ValueCallback) {
            return (ValueCallback) (Object) observer;
        }
        return new ValueCallback() {
            @Override
            public Object invoke(Object value) {
                return observer.invoke(value);
            }
        };
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof SnapshotHandle && ((SnapshotHandle) other).real == real;
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(real);
    }
}
