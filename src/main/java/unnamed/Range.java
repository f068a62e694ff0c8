/*
 * Holds a pair of int bounds as a value: equality and hash use both, and toString prints them in
 * half-open form.
 */
package unnamed;

/** A half-open index range [start, end) (printed as "[start, end)"). */
public final class Range {
    public final int start;
    public final int end;

    public Range(int start, int end) {
        this.start = start;
        this.end = end;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Range && ((Range) other).start == start && ((Range) other).end == end;
    }

    @Override
    public int hashCode() {
        // Mixes both bounds, so [1, 2) hashes to 33 and [2, 1) to 63; equal ranges always share a
        // hash.
        return start * 31 + end;
    }

    @Override
    public String toString() {
        return "[" + start + ", " + end + ")";
    }
}
