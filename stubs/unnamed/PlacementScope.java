// Stand-in for Compose UI's Placeable.PlacementScope under its own name; it is a Painter2. It also
// carries what a placement provides to its children: the layout it places for (node), where that
// layout sits in the root and its size (offset is unset until first read: 0x7FFFFFFF7FFFFFFF),
// and the ruler values it provides (put).
package unnamed;

import java.util.HashMap;
import java.util.Map;

public abstract class PlacementScope extends Painter2 {
    /** Set once this placement provided rulers. */
    public boolean placed;
    public LayoutHandle node;
    public long offset = 0x7FFFFFFF7FFFFFFFL;
    public long size;
    /** The rulers provided by this placement and their values. */
    public final Map<Object, Integer> rulers = new HashMap<>();

    public void put(Object ruler, int value) {
        rulers.put(ruler, value);
    }
}
