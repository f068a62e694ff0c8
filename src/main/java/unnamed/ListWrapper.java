package unnamed;

/** The snapshot list's internals as callers reach them: its readable record, modification count, index check. */
public final class ListWrapper {
    /** Guards a record's list and counts (the runtime's "sync" lock of a state list). */
    public static final Object LOCK = new Object();

    private ListWrapper() {
    }

    /** The record of list that the current snapshot sees (the read is observed). */
    public static ListRecord items(TrackedList list) {
        return list.readableRecord();
    }

    public static int modificationCount(TrackedList list) {
        return list.readableRecord().modification;
    }

    public static void checkIndex(int index, int size) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("index (" + index + ") is out of bound of [0, " + size + ")");
        }
    }
}
