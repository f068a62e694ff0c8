package unnamed;

import java.util.Arrays;

/** A growable list of longs (androidx.collection MutableLongList): values[0, size) hold the elements. */
public class LongArrayBuilder {
    public long[] values;
    public int size;

    public LongArrayBuilder() {
        this.values = new long[16];
    }

    /** Starts with a copy of the given values. */
    public LongArrayBuilder(long[] initial) {
        this.values = Arrays.copyOf(initial, Math.max(16, initial.length));
        this.size = initial.length;
    }

    public void add(long value) {
        if (size == values.length) {
            values = Arrays.copyOf(values, Math.max(16, size * 3 / 2));
        }
        values[size++] = value;
    }

    public long[] toArray() {
        return Arrays.copyOf(values, size);
    }
}
