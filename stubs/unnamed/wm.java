// Stand-in for kotlin.ranges.ClosedFloatRange under its R8 name (start..endInclusive of floats), as
// a Slider's valueRange takes it: a FloatRange.
package unnamed;

public final class wm extends FloatRange {
    public wm(float start, float endInclusive) {
        super(start, endInclusive);
    }
}
