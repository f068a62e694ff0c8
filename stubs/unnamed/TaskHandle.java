// Stand-in for a handle of scheduled work as R8 merged the names (kotlinx.coroutines'
// DisposableHandle of a delayed task, a prefetch handle, a startable task): every operation is
// optional and does nothing unless the task overrides it.
package unnamed;

public interface TaskHandle extends PrefetchHandle {
    default void start() {
    }

    /** DisposableHandle.dispose of a delayed task: leave the scheduler's heap. */
    default void removeFromHeap() {
    }
}
