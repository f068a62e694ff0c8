package unnamed;

import java.util.HashMap;

/** A mutable hash map from group keys to values (androidx.collection MutableScatterMap's role). */
public class GroupMap extends HashMap<Object, Object> {

    public GroupMap() {
    }
}
