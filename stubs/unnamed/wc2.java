// Stand-in for a boxed inline value class of the Compose runtime (R8 name): a packed 64-bit value
// (as IntOffset and Offset are) held in a snapshot state by ChildPlacer's kind-1 holders; b is its
// zero.
package unnamed;

public final class wc2 {
    public static final long b = 0L;

    public final long value;

    public wc2(long value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof wc2 && ((wc2) other).value == value;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(value);
    }

    @Override
    public String toString() {
        return "wc2(" + value + ")";
    }
}
