package unnamed;

import java.util.NoSuchElementException;

/**
 * kotlin.ranges.IntProgressionIterator: walks first, first + step, ... up to last. Callers read
 * "has a next value" as the field hasNext, hasMore, remaining or g; all four are kept equal.
 */
public class IntProgressionIterator extends IndexRangeIterator {
    public boolean remaining;
    private final int step;
    private final int finalElement;
    private int next;

    public IntProgressionIterator(int first, int last, int step) {
        this.step = step;
        this.finalElement = last;
        setHasNext(step > 0 ? first <= last : first >= last);
        this.next = this.hasNext ? first : last;
    }

    private void setHasNext(boolean value) {
        this.hasNext = value;
        this.hasMore = value;
        this.remaining = value;
        this.g = value;
    }

    @Override
    public boolean hasNext() {
        return this.hasNext;
    }

    @Override
    public int nextInt() {
        int value = this.next;
        if (value == this.finalElement) {
            if (!this.hasNext) {
                throw new NoSuchElementException();
            }
            setHasNext(false);
        } else {
            this.next += this.step;
        }
        return value;
    }
}
