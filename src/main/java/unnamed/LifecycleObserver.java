/*
 * Focus target that is notified with a draw scope on each update. onStarted does nothing by
 * default.
 */
package unnamed;

public interface LifecycleObserver extends FocusTarget {
    void onUpdate(ContentDrawScope updateEvent);

    default void onStarted() {
    }
}
