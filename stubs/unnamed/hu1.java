// Stand-in for Compose UI's SemanticsConfiguration under its R8 name: a node's semantics properties.
package unnamed;

import java.util.LinkedHashMap;

/**
 * The semantics properties set on a node (key to value), whether the node merges its
 * descendants' semantics (g) and whether it clears them (h).
 */
public class hu1 implements su1 {
    public final LinkedHashMap<Object, Object> properties = new LinkedHashMap<>();
    /** isMergingSemanticsOfDescendants */
    public boolean g;
    /** isClearingSemantics */
    public boolean h;

    public hu1() {
    }

    /** Sets a property; a later set of the same key replaces the value. */
    public void set(Object key, Object value) {
        properties.put(key, value);
    }
}
