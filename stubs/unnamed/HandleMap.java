// Stand-in for the map of a node's pending observation sets, keyed by the node handle
// (androidx.collection's MutableScatterMap as the snapshot observer uses it).
package unnamed;

public final class HandleMap extends java.util.HashMap<Object, Object> {
    public Object get(NodeHandle handle) {
        return super.get(handle);
    }
}
