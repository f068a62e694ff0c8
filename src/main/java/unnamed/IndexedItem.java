package unnamed;

/** kotlin.collections.IndexedValue under another name (see IndexPair). */
public class IndexedItem extends IndexPair {

    public IndexedItem(int index, Object value) {
        super(index, value);
    }
}
