// Stand-in for Compose UI's IntSize/IntOffset packing: two ints in one long, the first high.
package unnamed;

public class IntPair {
    public final long packed;

    public IntPair(long packed) {
        this.packed = packed;
    }

    public static long pack(int first, int second) {
        return ((long) first << 32) | (second & 0xffffffffL);
    }

    public static int first(long packed) {
        return (int) (packed >> 32);
    }

    public static int second(long packed) {
        return (int) packed;
    }

    public int getFirst() {
        return first(packed);
    }

    public int getSecond() {
        return second(packed);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof IntPair && ((IntPair) o).packed == packed;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(packed);
    }

    @Override
    public String toString() {
        return "(" + getFirst() + ", " + getSecond() + ")";
    }
}
