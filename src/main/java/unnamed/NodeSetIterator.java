package unnamed;

import java.util.Iterator;

/** Walks the nodes of a node set (the drag-and-drop nodes interested in the current drag). */
public class NodeSetIterator implements Iterator<Object> {
    private final Iterator<?> nodes;

    public NodeSetIterator(NodeSet set) {
        this.nodes = ((Iterable<?>) set).iterator();
    }

    @Override
    public boolean hasNext() {
        return nodes.hasNext();
    }

    @Override
    public Object next() {
        return nodes.next();
    }
}
