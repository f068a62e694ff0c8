/*
 * Immutable set of longs held as two 64-bit windows starting at base, plus a sorted array of
 * values below base. Every update returns a new set, or the same instance when nothing changes.
 * add slides the windows up when a value lands above them, spilling old low values into the sorted
 * array. remove, contains and the set operations route each value to a window or to the array by
 * its offset from base. union and difference combine bits directly when both sets share base and
 * array, and otherwise replay single adds or removes.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

public final class SparseLongSet implements Iterable, SequenceMarker {
    /**
     * Shared empty set; union and difference test for it by reference to skip work.
     */
    public static final SparseLongSet EMPTY = new SparseLongSet(0, 0, 0, null);
    /**
     * Bit i marks the value base + 64 + i.
     */
    public final long highBits;
    /**
     * Bit i marks the value base + i.
     */
    public final long lowBits;
    /**
     * Lowest value the windows cover; together the windows span base to base + 127.
     */
    public final long base;
    /**
     * Ascending values below base, searched by binary search; this is null rather than an empty
     * array when there are none.
     */
    public final long[] overflow;

    public SparseLongSet(long highBits, long lowBits, long base, long[] overflow) {
        this.highBits = highBits;
        this.lowBits = lowBits;
        this.base = base;
        this.overflow = overflow;
    }

    public final SparseLongSet add(long value) {
        long start = this.base;
        long lowBits = this.lowBits;
        long offset = value - start;
        // An offset of 0 to 63 sets a bit in the low window; if that bit is already on, the set is
        // returned as is.
        if (Equality.compare(offset, 0L) >= 0 && Equality.compare(offset, 64L) < 0) {
            long bit = 1L << ((int) offset);
            if ((lowBits & bit) != 0) {
                return this;
            }
            return new SparseLongSet(this.highBits, lowBits | bit, this.base, this.overflow);
        }
        long highBits = this.highBits;
        // An offset of 64 to 127 goes to the high window in the same way.
        if (Equality.compare(offset, 64L) >= 0 && Equality.compare(offset, 128L) < 0) {
            long bit = 1L << (((int) offset) - 64);
            if ((highBits & bit) != 0) {
                return this;
            }
            return new SparseLongSet(highBits | bit, this.lowBits, this.base, this.overflow);
        }
        long[] overflow = this.overflow;
        // The value lies above the windows, so the windows move up until the value fits, and then
        // the add is retried on the moved set.
        if (Equality.compare(offset, 128L) >= 0) {
            if (contains(value)) {
                return this;
            }
            // Rounds value + 1 down to a multiple of 64; for example, value 200 gives 192, so the
            // value lands at offset 8 of the new low window.
            long newBase = (value + 1L) / 64L * 64L;
            // If value + 1 wrapped into negative numbers, a fixed large base is used instead.
            if (Equality.compare(newBase, 0L) < 0) {
                newBase = 9223372036854775680L;
            }
            OverflowCollector collector = null;
            // shift the bit windows up, moving dropped low values into the overflow list
            while (true) {
                if (Equality.compare(start, newBase) >= 0) {
                    newBase = start;
                    break;
                }
                // Each low-window value that leaves the windows is collected in ascending order
                // before the window shifts.
                if (lowBits != 0) {
                    if (collector == null) {
                        collector = new OverflowCollector(overflow);
                    }
                    for (int i = 0; i < 64; i++) {
                        if ((lowBits & (1L << i)) != 0) {
                            LongArrayBuilder builder = (LongArrayBuilder) collector.list;
                            builder.add(((long) i) + start);
                        }
                    }
                }
                // Once the high window is empty nothing further needs to move, so both windows end
                // up cleared.
                if (highBits == 0) {
                    lowBits = 0;
                    break;
                }
                // Otherwise the high window becomes the low window, 64 higher.
                start += 64;
                lowBits = highBits;
                highBits = 0;
            }
            // The collected values, copied into an exact-size array, replace the overflow array;
            // when none were collected the old array stays.
            long[] merged = overflow;
            if (collector != null) {
                LongArrayBuilder builder = (LongArrayBuilder) collector.list;
                int count = builder.size;
                long[] values = builder.values;
                long[] copied = null;
                if (count != 0) {
                    merged = new long[count];
                    for (int i = 0; i < count; i++) {
                        merged[i] = values[i];
                    }
                    copied = merged;
                }
                merged = copied == null ? overflow : copied;
            }
            // After the move the value sits close to the new base, so the retry takes one of the
            // other branches instead of recursing again.
            return new SparseLongSet(highBits, lowBits, newBase, merged).add(value);
        }
        // The value is below base, so it goes into the sorted array, which is created with one
        // element if absent.
        if (overflow == null) {
            return new SparseLongSet(this.highBits, this.lowBits, this.base, new long[]{value});
        }
        int found = Results.binarySearch(overflow, value);
        if (found >= 0) {
            return this;
        }
        // When the value is missing, binarySearch returns -(insertion point) - 1. For example,
        // array [3, 9] and value 5 give -2, so 5 is inserted at index 1, giving [3, 5, 9].
        int insertAt = -(found + 1);
        int length = overflow.length;
        long[] grown = new long[length + 1];
        ArrayCopy.copyInto(overflow, grown, 0, 0, insertAt);
        ArrayCopy.copyInto(overflow, grown, insertAt + 1, insertAt, length);
        grown[insertAt] = value;
        return new SparseLongSet(this.highBits, this.lowBits, this.base, grown);
    }

    /**
     * Returns this set without the values of t, leaving both inputs unchanged.
     */
    public final SparseLongSet difference(SparseLongSet t) {
        SparseLongSet empty = EMPTY;
        if (t == empty) {
            return this;
        }
        if (this == empty) {
            return empty;
        }
        long otherBase = t.base;
        long otherStart = t.base;
        long[] otherOverflow = t.overflow;
        long otherLow = t.lowBits;
        long otherHigh = t.highBits;
        long base = this.base;
        long low = this.lowBits;
        long high = this.highBits;
        long[] overflow = this.overflow;
        // With the same base and the same overflow array instance, the window bits are cleared
        // with and-not and the shared array is kept.
        if (otherBase == base && otherOverflow == overflow) {
            return new SparseLongSet(high & (~otherHigh), low & (~otherLow), base, overflow);
        }
        // Otherwise each of t's values, from its array and from both windows, is removed one by
        // one.
        SparseLongSet result = this;
        if (otherOverflow != null) {
            for (long value : otherOverflow) {
                result = result.remove(value);
            }
        }
        if (otherLow != 0) {
            for (int i = 0; i < 64; i++) {
                if ((otherLow & (1L << i)) != 0) {
                    result = result.remove(otherStart + ((long) i));
                }
            }
        }
        if (otherHigh != 0) {
            for (int i = 0; i < 64; i++) {
                if ((otherHigh & (1L << i)) != 0) {
                    result = result.remove(otherStart + ((long) i) + 64);
                }
            }
        }
        return result;
    }

    /**
     * Offsets of 128 or more are never stored because add moves the windows first; only values
     * below base are looked up in the array.
     */
    public final boolean contains(long value) {
        long offset = value - this.base;
        if (Equality.compare(offset, 0L) >= 0 && Equality.compare(offset, 64L) < 0) {
            return (this.lowBits & (1L << ((int) offset))) != 0;
        }
        if (Equality.compare(offset, 64L) >= 0 && Equality.compare(offset, 128L) < 0) {
            return (this.highBits & (1L << (((int) offset) - 64))) != 0;
        }
        if (Equality.compare(offset, 0L) > 0 || this.overflow == null) {
            return false;
        }
        return Results.binarySearch(this.overflow, value) >= 0;
    }

    /**
     * Returns a set holding the values of both sets.
     */
    public final SparseLongSet union(SparseLongSet t) {
        SparseLongSet empty = EMPTY;
        if (t == empty) {
            return this;
        }
        if (this == empty) {
            return t;
        }
        long otherBase = t.base;
        long otherStart = t.base;
        long[] otherOverflow = t.overflow;
        long otherLow = t.lowBits;
        long otherHigh = t.highBits;
        long base = this.base;
        long low = this.lowBits;
        long high = this.highBits;
        long[] overflow = this.overflow;
        // With the same base and the same array instance, the windows are merged with bitwise or.
        if (otherBase == base && otherOverflow == overflow) {
            return new SparseLongSet(high | otherHigh, low | otherLow, base, overflow);
        }
        // If this set has an overflow array, t's values are added into it; otherwise this set's
        // values are added into t.
        SparseLongSet result = this;
        if (this.overflow != null) {
            if (otherOverflow != null) {
                for (long value : otherOverflow) {
                    result = result.add(value);
                }
            }
            if (otherLow != 0) {
                for (int i = 0; i < 64; i++) {
                    if ((otherLow & (1L << i)) != 0) {
                        result = result.add(otherStart + ((long) i));
                    }
                }
            }
            if (otherHigh != 0) {
                for (int i = 0; i < 64; i++) {
                    if ((otherHigh & (1L << i)) != 0) {
                        result = result.add(otherStart + ((long) i) + 64);
                    }
                }
            }
            return result;
        }
        // without an overflow list here, this set's values go into the other set
        result = t;
        if (overflow != null) {
            int length = overflow.length;
            for (int i = 0; i < length; i++) {
                result = result.add(overflow[i]);
            }
        }
        long start = this.base;
        if (low != 0) {
            for (int i = 0; i < 64; i++) {
                if ((low & (1L << i)) != 0) {
                    result = result.add(start + ((long) i));
                }
            }
        }
        if (high != 0) {
            for (int i = 0; i < 64; i++) {
                if ((high & (1L << i)) != 0) {
                    result = result.add(start + ((long) i) + 64);
                }
            }
        }
        return result;
    }

    /**
     * Returns a set without the value, or this same instance when the value is absent.
     */
    public final SparseLongSet remove(long value) {
        long start = this.base;
        long offset = value - start;
        if (Equality.compare(offset, 0L) >= 0 && Equality.compare(offset, 64L) < 0) {
            long bit = 1L << ((int) offset);
            long low = this.lowBits;
            if ((low & bit) == 0) {
                return this;
            }
            return new SparseLongSet(this.highBits, low & (~bit), this.base, this.overflow);
        }
        if (Equality.compare(offset, 64L) >= 0 && Equality.compare(offset, 128L) < 0) {
            long bit = 1L << (((int) offset) - 64);
            long high = this.highBits;
            if ((high & bit) == 0) {
                return this;
            }
            return new SparseLongSet(high & (~bit), this.lowBits, this.base, this.overflow);
        }
        // Offsets of 128 or more hold nothing, so there is nothing to remove.
        if (Equality.compare(offset, 0L) >= 0) {
            return this;
        }
        long[] overflow = this.overflow;
        if (overflow == null) {
            return this;
        }
        int found = Results.binarySearch(overflow, value);
        if (found < 0) {
            return this;
        }
        int length = overflow.length;
        int remaining = length - 1;
        // Removing the last array entry leaves null, keeping the no-empty-array rule that add and
        // contains check for.
        long[] shrunk = remaining == 0 ? null : new long[remaining];
        if (shrunk != null) {
            if (found > 0) {
                ArrayCopy.copyInto(overflow, shrunk, 0, 0, found);
            }
            if (found < remaining) {
                // Copies the entries after the found index one slot left, so [3, 5, 9] without 5
                // becomes [3, 9].
                ArrayCopy.copyInto(overflow, shrunk, found, found + 1, length);
            }
        }
        return new SparseLongSet(this.highBits, this.lowBits, this.base, shrunk);
    }

    @Override
    public final Iterator iterator() {
        // Iteration goes through SparseLongSetElements, wrapped by RectFactory.iteratorOf.
        return RectFactory.iteratorOf(new SparseLongSetElements(this, null));
    }

    @Override
    public final String toString() {
        // Prints the default object text followed by the values joined with commas; for example, a
        // set iterated as 3 then 70 ends in [3, 70].
        try {
            String string = super.toString();
            ArrayList values = new ArrayList<>(CollectionUtils2.sizeHint(this));
            Iterator it = iterator();
            while (((SequenceIterator) it).hasNext()) {
                values.add(String.valueOf(((Number) ((SequenceIterator) it).next()).longValue()));
            }
            StringBuilder sb = new StringBuilder();
            sb.append((CharSequence) "");
            int size = values.size();
            int count = 0;
            for (int index = 0; index < size; index++) {
                Object obj = values.get(index);
                if (count + 1 > 1) {
                    sb.append((CharSequence) ", ");
                }
                count++;
                if (obj != null ? obj instanceof CharSequence : true) {
                    sb.append((CharSequence) obj);
                } else if (obj instanceof Character) {
                    sb.append(((Character) obj).charValue());
                } else {
                    sb.append((CharSequence) obj.toString());
                }
            }
            sb.append((CharSequence) "");
            return string + " [" + sb.toString() + "]";
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    // rethrows any throwable without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
