/*
 * Walks an IndexedSource or ArraySource by position and returns, depending on kind, values, keys
 * or raw array items. It also supports removing the element last returned. Removal moves the
 * cursor back one step and shrinks size, so iteration resumes at the element that shifted into the
 * removed slot. Each remove needs a next call before it.
 */
package unnamed;

import java.util.Iterator;

public final class ArrayCursorIterator implements Iterator, SequenceMarker {
    public boolean canRemove;
    public int index;
    /**
     * Kind 0 reads get, kind 1 reads getKey, and any other value reads the ArraySource's items
     * array directly.
     */
    public byte kind;
    /**
     * Copied from the source when the iterator is built and lowered only by remove, so changes
     * made to the source by other means are not seen here.
     */
    public int size;
    public Object source;

    public ArrayCursorIterator(IndexedSource indexedSource, byte b) {
        this(indexedSource.size);
        this.kind = b;
        this.source = indexedSource;
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        return this.index < this.size;
    }

    @Override // java.util.Iterator
    public final Object next() {
        if (!hasNext()) {
            Log2.throwNoSuchElement();
            return null;
        }
        int i = this.index;
        byte b = this.kind;
        Object obj = this.source;
        Object obj2;
        switch (b) {
            case 0:
                obj2 = ((IndexedSource) obj).get(i);
                break;
            case 1:
                obj2 = ((IndexedSource) obj).getKey(i);
                break;
            default:
                obj2 = ((ArraySource) obj).items[i];
                break;
        }
        this.index++;
        this.canRemove = true;
        return obj2;
    }

    @Override // java.util.Iterator
    public final void remove() {
        if (!this.canRemove) {
            Log2.throwIllegalState("Call next() before removing an element.");
            return;
        }
        // Example: next returned the item at 3, which left index at 4; remove deletes slot 3 and
        // sets index back to 3, so the following next reads the element that moved into slot 3.
        int i = this.index - 1;
        this.index = i;
        byte b = this.kind;
        Object obj = this.source;
        switch (b) {
            case 0:
                ((IndexedSource) obj).removeAt(i);
                break;
            case 1:
                ((IndexedSource) obj).removeAt(i);
                break;
            default:
                ((ArraySource) obj).removeAt(i);
                break;
        }
        this.size--;
        // Cleared so that a second remove without an intervening next throws instead of deleting
        // another element.
        this.canRemove = false;
    }

    public ArrayCursorIterator(ArraySource arraySource) {
        this(arraySource.size);
        this.kind = (byte) 2;
        this.source = arraySource;
    }

    /**
     * Sets only size, leaving kind at 0 and source null; the other constructors fill both in.
     */
    public ArrayCursorIterator(int i) {
        this.size = i;
    }
}
