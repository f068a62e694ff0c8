// Stand-in for Compose foundation's lazy layout item animator ordering: lines sorted by their key's index in a key-to-index map.
package unnamed;

import java.util.Comparator;

/**
 * Orders lazy-layout lines by the index their key has in a key-to-index map (the previous or the
 * current layout's). Kinds 0 and 1 sort by ascending index, kinds 2 and 3 by descending index, so
 * items moving in or out toward the start are placed nearest-first.
 */
public class OffsetComparator implements Comparator<Object> {
    public final KeyIndexMap keyIndexMap;
    public final byte kind;

    public OffsetComparator(KeyIndexMap keyIndexMap, byte kind) {
        this.keyIndexMap = keyIndexMap;
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        int indexA = keyIndexMap.getIndex(((LineLayout) a).key);
        int indexB = keyIndexMap.getIndex(((LineLayout) b).key);
        return kind >= 2 ? Integer.compare(indexB, indexA) : Integer.compare(indexA, indexB);
    }
}
