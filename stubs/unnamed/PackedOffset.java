// Stand-in for Compose UI's Offset as kept in animation state; see PackedPoint.
package unnamed;

public class PackedOffset extends PackedPoint {
    public static final long ZERO = 0L;

    public PackedOffset(long packed) {
        super(packed);
    }
}
