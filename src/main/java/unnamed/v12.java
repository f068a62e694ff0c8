package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * SnapshotKt under the app's names (v12 is the R8 name; Snapshots and SnapshotOps are the same
 * holder): the snapshot lock, the current snapshot, reading the record of a state that the current
 * snapshot sees, getting a writable record and announcing the write. All of it is the runtime's
 * snapshot system, so app state objects and the runtime's states live in the same snapshots.
 */
public class v12 {
    /** The snapshot lock (R8: c). */
    public static final Object LOCK = androidx.compose.runtime.snapshots.SnapshotKt.getLock();
    public static final Object lock = LOCK;
    public static final Object c = LOCK;

    /** A read/apply observer that does nothing. */
    public static final kotlin.jvm.functions.Function1<Object, kotlin.Unit> a = value -> kotlin.Unit.INSTANCE;

    /**
     * Global write observers the app's code adds (SlotTableWrapper appends to this list under the
     * lock): each is called with every state object written in the global snapshot.
     */
    public static volatile List h = new ArrayList();

    static {
        androidx.compose.runtime.snapshots.Snapshot.Companion.registerGlobalWriteObserver(value -> {
            List observers = h;
            for (int i = 0; i < observers.size(); i++) {
                ComposeBridge.function1(observers.get(i)).invoke(value);
            }
            return kotlin.Unit.INSTANCE;
        });
    }

    protected v12() {
    }

    /** The snapshot this thread is in. */
    public static SnapshotHandle current() {
        return SnapshotHandle.of(androidx.compose.runtime.snapshots.Snapshot.Companion.getCurrent());
    }

    public static SnapshotHandle currentSnapshot() {
        return current();
    }

    public static SnapshotHandle h() {
        return current();
    }

    /** The record of a chain that the current snapshot sees (no read is recorded). */
    public static androidx.compose.runtime.snapshots.StateRecord current(androidx.compose.runtime.snapshots.StateRecord record) {
        return androidx.compose.runtime.snapshots.SnapshotKt.current(record);
    }

    public static androidx.compose.runtime.snapshots.StateRecord currentRecord(androidx.compose.runtime.snapshots.StateRecord record) {
        return current(record);
    }

    public static androidx.compose.runtime.snapshots.StateRecord f(androidx.compose.runtime.snapshots.StateRecord record) {
        return current(record);
    }

    /** The record the current snapshot sees, recording the read for observers. */
    public static androidx.compose.runtime.snapshots.StateRecord readable(androidx.compose.runtime.snapshots.StateRecord record, Object state) {
        return androidx.compose.runtime.snapshots.SnapshotKt.readable(record, (androidx.compose.runtime.snapshots.StateObject) state);
    }

    /** A record of state that snapshot may write (a new one when the current record is shared). Hold the lock. */
    public static androidx.compose.runtime.snapshots.StateRecord writableRecord(androidx.compose.runtime.snapshots.StateRecord record, Object state, Object snapshot) {
        return androidx.compose.runtime.snapshots.SnapshotKt.writableRecord(record, (androidx.compose.runtime.snapshots.StateObject) state, real(snapshot));
    }

    /** A record to overwrite completely (its old value is not copied); candidate is the current record. */
    public static androidx.compose.runtime.snapshots.StateRecord writableRecord(androidx.compose.runtime.snapshots.StateRecord record, Object state, Object snapshot,
            androidx.compose.runtime.snapshots.StateRecord candidate) {
        return androidx.compose.runtime.snapshots.SnapshotKt.overwritableRecord(record, (androidx.compose.runtime.snapshots.StateObject) state, real(snapshot), candidate);
    }

    public static androidx.compose.runtime.snapshots.StateRecord w(androidx.compose.runtime.snapshots.StateRecord record, Object state, Object snapshot) {
        return writableRecord(record, state, snapshot);
    }

    /** Announces that state was written in snapshot (write observers, invalidation). Call outside the lock. */
    public static void notifyWrite(Object snapshot, Object state) {
        androidx.compose.runtime.snapshots.SnapshotKt.notifyWrite(real(snapshot), (androidx.compose.runtime.snapshots.StateObject) state);
    }

    public static void l(Object snapshot, Object state) {
        notifyWrite(snapshot, state);
    }

    /** Sends the pending apply notifications of the global snapshot (changes become visible to observers). */
    public static void b(Object observer) {
        androidx.compose.runtime.snapshots.Snapshot.Companion.sendApplyNotifications();
    }

    static androidx.compose.runtime.snapshots.Snapshot real(Object snapshot) {
        if (snapshot instanceof SnapshotHandle) {
            return ((SnapshotHandle) snapshot).real;
        }
        if (snapshot == null) {
            return androidx.compose.runtime.snapshots.Snapshot.Companion.getCurrent();
        }
        return (androidx.compose.runtime.snapshots.Snapshot) snapshot;
    }
}
