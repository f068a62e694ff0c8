package unnamed;

import java.util.Arrays;

/**
 * Min-heap of DelayedTask in a growable array, ordered by compareTo with the smallest at index 0.
 * Each task records its own array index and heap link, so removeAt can take a task out from any
 * position. The size is a volatile int that is read and written only through Unsafe at the offset
 * found when the class loads. add appends a task and sifts it up. removeAt moves the last task
 * into the gap and restores order by sifting up or down. swap keeps every task's index field in
 * step with its array slot.
 */
public abstract class BinaryHeap {
    // Read and written through Unsafe, located by its field name
    private volatile int _size$volatile;
    /**
     * Offset of _size$volatile, looked up by field name. If the field is renamed, the lookup fails
     * and the static block rethrows the error.
     */
    public static final long sizeOffset;
    public DelayedTask[] elements;

    static {
        try {
            sizeOffset = UnsafeAccess.unsafe.objectFieldOffset(BinaryHeap.class.getDeclaredField("_size$volatile"));
        } catch (Throwable thrown) {
            // rethrow throws the caught Throwable unchanged through a generic cast, so a checked
            // exception escapes without being wrapped.
            throw rethrow(thrown);
        }
    }

    public final void add(DelayedTask node) {
        // attachToHeap is given this cast to TimeState, so add only works on subclasses that are
        // also TimeState.
        node.attachToHeap((TimeState) this);
        DelayedTask[] items = elements;
        // The array starts with capacity 4 and doubles whenever it is full: 4, then 8, then 16.
        if (items == null) {
            items = new DelayedTask[4];
            elements = items;
        } else if (size() >= items.length) {
            items = Arrays.copyOf(items, size() * 2);
            elements = items;
        }

        int it = size();
        // The new task's slot is the old size, it. The size is raised first and the task is stored
        // at items[it].
        UnsafeAccess.unsafe.putIntVolatile(this, sizeOffset, it + 1);
        items[it] = node;
        node.index = it;
        siftUp(it);
    }

    public final int size() {
        return UnsafeAccess.unsafe.getIntVolatile(this, sizeOffset);
    }

    /**
     * Precondition: elements is non-null and i is below the current size. The removed task is
     * detached and gets index -1.
     */
    public final DelayedTask removeAt(int i) {
        DelayedTask[] items = elements;
        items.getClass();
        // After the decrement, size() is the slot of the last task. If i is below it, the last
        // task is swapped into slot i. If i equals it, the target was already last and no
        // reordering is needed.
        UnsafeAccess.unsafe.putIntVolatile(this, sizeOffset, size() - 1);
        siftDown: {
            if (i < size()) {
                swap(i, size());
                // Parent index; for example, i = 5 gives j = 2.
                int j = (i - 1) / 2;
                if (i > 0) {
                    DelayedTask current = items[i];
                    current.getClass();
                    DelayedTask parent = items[j];
                    parent.getClass();
                    // If the moved task is smaller than its parent, it can only move upward. It is
                    // swapped with the parent and sifted up from j, and the sift-down is skipped.
                    if (current.compareTo(parent) < 0) {
                        swap(i, j);
                        siftUp(j);
                        break siftDown;
                    }
                }

                // Sift-down picks the smaller child. For i = 1 the children are 3 and 4. On a tie
                // (right.compareTo(left) >= 0) the left child is chosen. The loop stops when no
                // left child lies within the size.
                while (true) {
                    int left = i * 2 + 1;
                    if (left >= size()) {
                        break;
                    }
                    DelayedTask[] heap = elements;
                    heap.getClass();
                    int k = left + 1;
                    if (k < size()) {
                        DelayedTask rightTask = heap[k];
                        rightTask.getClass();
                        DelayedTask leftTask = heap[left];
                        leftTask.getClass();
                        if (rightTask.compareTo(leftTask) >= 0) {
                            k = left;
                        }
                    } else {
                        k = left;
                    }

                    DelayedTask current = heap[i];
                    current.getClass();
                    DelayedTask child = heap[k];
                    child.getClass();
                    // Order holds once the current task is no larger than its smaller child.
                    if (current.compareTo(child) <= 0) {
                        break;
                    }

                    this.swap(i, k);
                    i = k;
                }
            }
        }

        // The removed task now sits in the old last slot, index size(). It is detached, given
        // index -1, and its slot is nulled.
        DelayedTask removed = items[this.size()];
        removed.getClass();
        removed.attachToHeap(null);
        removed.index = -1;
        items[this.size()] = null;
        return removed;
    }

    public final void siftUp(int i) {
        int j;
        for (; i > 0; i = j) {
            DelayedTask[] items = elements;
            items.getClass();
            j = (i - 1) / 2;
            Comparable parent = items[j];
            parent.getClass();
            DelayedTask current = items[i];
            current.getClass();
            // Climbs while the parent at (i - 1) / 2 is larger. It stops at the root or at the
            // first parent that is no larger.
            if (parent.compareTo(current) <= 0) {
                break;
            }

            swap(i, j);
        }

    }

    /**
     * Both tasks must be non-null. Their index fields are updated so each task still knows its own
     * slot.
     */
    public final void swap(int i, int j) {
        DelayedTask[] items = elements;
        items.getClass();
        DelayedTask first = items[j];
        first.getClass();
        DelayedTask second = items[i];
        second.getClass();
        items[i] = first;
        items[j] = second;
        first.index = i;
        second.index = j;
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
