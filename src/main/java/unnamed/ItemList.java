package unnamed;

/** The runtime's MutableVector under another name; see {@link MutableVector}. */
public class ItemList extends MutableVector {
    /** The List view of this vector (MutableVector.asMutableList), made once and kept. */
    public ListView listView;

    public ItemList() {
    }

    public ItemList(Object[] content) {
        super(content);
    }
}
