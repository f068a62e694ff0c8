// Stand-in for a text field magnifier's onSizeChanged lambda (kind 0): the magnifier's size comes in
// dp (a packed DpSize) and is kept in pixels (packed, through the density) in the size state.
package unnamed;

public final class DensityCallback implements OneArgFunction {
    public final Density density;
    public final MutableState size;
    public final byte kind;

    public DensityCallback(Density density, MutableState size, byte kind) {
        this.density = density;
        this.size = size;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object dpSize) {
        long packed = dpSize instanceof PackedPoint ? ((PackedPoint) dpSize).packed : ((Number) dpSize).longValue();
        size.setValue(new Offset(density.toPxSize(packed)));
        return kotlin.Unit.INSTANCE;
    }
}
