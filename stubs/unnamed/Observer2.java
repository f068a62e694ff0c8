// Stand-in for Compose UI's snapshot observer as a node state holds it: handles registered with it
// are observed until unregistered (ActionSwitch kind 1 unregisters one before dropping its set).
package unnamed;

public interface Observer2 {
    void unregister(NodeHandle handle);
}
