package unnamed;

/** The runtime's MutableVector under another name; see {@link MutableVector}. */
public class ItemList extends MutableVector {
    public ItemList() {
    }

    public ItemList(Object[] content) {
        super(content);
    }
}
