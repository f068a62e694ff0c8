// Stand-in for Compose foundation's LazyListLayoutInfo as the key lookup reads it: the item count
// and the key of an item.
package unnamed;

public interface LazyLayoutInfo {
    int getTotalItemCount();

    Object getKeyAt(int index);
}
