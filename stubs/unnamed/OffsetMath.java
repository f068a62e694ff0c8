// Stand-in for Compose UI's IntOffset arithmetic: x and y ints packed in a long (x high).
package unnamed;

public final class OffsetMath {
    private OffsetMath() {
    }

    public static long plus(long a, long b) {
        return IntPair.pack(IntPair.first(a) + IntPair.first(b), IntPair.second(a) + IntPair.second(b));
    }

    public static long minus(long a, long b) {
        return IntPair.pack(IntPair.first(a) - IntPair.first(b), IntPair.second(a) - IntPair.second(b));
    }
}
