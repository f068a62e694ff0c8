// Stand-in for Compose UI's Offset as a boxed value (what mutableStateOf(Offset(..)) holds): the
// packed x/y float pair, the same value PackedPoint boxes.
package unnamed;

public class Offset extends PackedPoint {
    public Offset(long packed) {
        super(packed);
    }
}
