// Stand-in for androidx.lifecycle.LifecycleOwner as the view tree and compose locals hold it.
package unnamed;

public interface LifecycleSource {
    Owner getOwner();

    /** The Kotlin spelling (getLifecycle). */
    default Owner getLifecycle() {
        return getOwner();
    }
}
