// Stand-in for Compose UI's Offset helpers under another name: the static operations on packed
// offsets of PackedPoint (x in the high 32 bits, y in the low 32, as float bits).
package unnamed;

public final class Offsets extends PackedPoint {
    private Offsets() {
        super(0L);
    }
}
