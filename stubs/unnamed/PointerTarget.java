// Stand-in for Compose runtime's ComposeNodeLifecycleCallback as a removed group's slots are walked:
// a slot value that must be told it is being released (onRelease) when its group leaves.
package unnamed;

public interface PointerTarget {
    void onRelease();
}
