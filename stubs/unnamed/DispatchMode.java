// Stand-in for Compose UI's pointer-interop dispatch state: whether the motion events of a gesture
// go to the interop filter (decided by its answer to the down event).
package unnamed;

public enum DispatchMode {
    Unknown, Dispatching, NotDispatching
}
