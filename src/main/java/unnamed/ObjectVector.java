package unnamed;

/** The runtime's MutableVector under another name; see {@link MutableVector}. */
public class ObjectVector extends ItemList {
    public ObjectVector() {
    }

    public ObjectVector(Object[] content) {
        super(content);
    }
}
