// Stand-in for androidx.lifecycle.LifecycleEventObserver: gets every lifecycle event with its owner.
package unnamed;

public interface EventListener extends LifecycleObserver3 {
    void handleEvent(Session source, LifecycleEvent event);
}
