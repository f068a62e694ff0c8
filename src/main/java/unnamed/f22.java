package unnamed;

/**
 * androidx.compose.runtime.snapshots.SnapshotStateList under its R8 name: the observable list
 * (TrackedList) with d(from, to) for removeRange.
 */
public class f22 extends TrackedList {

    public f22() {
        super();
    }

    /** removeRange: removes the elements at fromIndex until toIndex. */
    public void d(int fromIndex, int toIndex) {
        for (int i = toIndex - 1; i >= fromIndex; i--) {
            remove(i);
        }
    }
}
