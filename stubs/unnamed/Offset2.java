// Stand-in for Compose UI's Offset under another name; see PackedPoint.
package unnamed;

public class Offset2 extends PackedPoint {
    public Offset2(long packed) {
        super(packed);
    }
}
