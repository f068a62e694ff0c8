// Stand-in for what an observer starts once its owner reaches ON_START (LifecycleObserverAdapter
// kind 1, e.g. androidx.savedstate's Recreator): start() runs it.
package unnamed;

public interface Reset {
    void start();
}
