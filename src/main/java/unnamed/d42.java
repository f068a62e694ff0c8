package unnamed;

import java.util.Map;

/**
 * SnapshotStateMap's StateMapIterator base under its R8 name (MapIterator is the one): e the map,
 * g the modification count the iterator last saw, h the entry last returned (null before the first
 * next() and after remove()).
 */
public abstract class d42 {
    public final h22 e;
    public int g;
    public Map.Entry h;

    protected d42(h22 map) {
        this.e = map;
    }
}
