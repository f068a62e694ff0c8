package unnamed;

import java.util.ArrayList;

/**
 * The sketch editor's undo or redo history: snapshots oldest first, the newest at the end.
 */
public final class SnapshotStack {
    private final ArrayList<Object> items = new ArrayList<>();

    public void addLast(Object snapshot) {
        items.add(snapshot);
    }

    /** The newest snapshot, taken off the stack; null when it is empty. */
    public Object pop() {
        return removeLastOrNull();
    }

    public Object removeLastOrNull() {
        return items.isEmpty() ? null : items.remove(items.size() - 1);
    }

    public Object removeFirst() {
        if (items.isEmpty()) {
            throw new java.util.NoSuchElementException("SnapshotStack is empty.");
        }
        return items.remove(0);
    }

    public boolean isEmpty() {
        return items.isEmpty();
    }

    public int size() {
        return items.size();
    }

    public void clear() {
        items.clear();
    }
}
