/*
 * Subtracts source.run(), truncated by intValue, from the first and third arguments before
 * delegating; e.g. 10.7 turns (15, a, 25) into (5, a, 15).
 */
package unnamed;

public final class ShiftedFloatMapper implements FloatMapper {
    public final Action2 source;

    public final FloatMapper delegate;

    public ShiftedFloatMapper(Action2 action2, MapperConfig mapperConfig, FloatMapper floatMapper) {
        this.source = action2;
        this.delegate = floatMapper;
    }

    @Override
    public final float shiftedValue(float f, float f2, float f3) {
        float iIntValue = ((Number) this.source.run()).intValue();
        return this.delegate.shiftedValue(f - iIntValue, f2, f3 - iIntValue);
    }
}
