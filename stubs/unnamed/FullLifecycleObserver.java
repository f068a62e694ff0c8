// Stand-in for androidx.lifecycle.DefaultLifecycleObserver (FullLifecycleObserver): one callback per event.
package unnamed;

public interface FullLifecycleObserver extends LifecycleObserver3 {
    default void onCreate(Session owner) {
    }

    default void onStart(Session owner) {
    }

    default void onResume(Session owner) {
    }

    default void onPause(Session owner) {
    }

    default void onStop(Session owner) {
    }

    default void onDestroy(Session owner) {
    }
}
