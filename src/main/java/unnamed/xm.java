package unnamed;

/** kotlin.ranges.ClosedFloatRange (start..endInclusive of floats, as `0f..1f` makes) under its R8 name: a FloatRange. */
public final class xm extends FloatRange implements ym {
    public xm(float start, float endInclusive) {
        super(start, endInclusive);
    }
}
