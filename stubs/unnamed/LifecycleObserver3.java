// Stand-in for androidx.lifecycle.LifecycleObserver: the marker of anything a lifecycle can notify.
package unnamed;

public interface LifecycleObserver3 {
}
