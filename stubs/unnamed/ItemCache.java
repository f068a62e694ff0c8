// Stand-in for Compose foundation's lazy layout measure scope cache: the placeables measured per item index.
package unnamed;

import java.util.HashMap;

public class ItemCache extends HashMap<Integer, Object> {

    public ItemCache() {
    }
}
