/*
 * Acts as a one-argument callback whose behaviour depends on kind, with four shared instances.
 * TO_LONG_VALUE, and any kind above 2, maps its argument to a ColorValue.
 */
package unnamed;

public final class ValueConverter implements ValueCallback {
    public static final ValueConverter PASS_THROUGH = new ValueConverter((byte) 0);
    public static final ValueConverter FLOAT_SHAPE = new ValueConverter((byte) 1);
    public static final ValueConverter FLOAT_SHAPE_ALT = new ValueConverter((byte) 2);
    public static final ValueConverter TO_LONG_VALUE = new ValueConverter((byte) 3);
    public final byte kind;

    public ValueConverter(byte type) {
        this.kind = type;
    }

    @Override
    public final Object invoke(Object obj) {
        kotlin.Unit unit = UnitValue.INSTANCE;
        switch (this.kind) {
            case 0: {
                GraphicsLayerScope scope = (GraphicsLayerScope) obj;
                return unit;
            }
            case 1: {
                float[] values = ((FloatMatrix) obj).values;
                return unit;
            }
            case 2: {
                float[] values = ((FloatMatrix) obj).values;
                return unit;
            }
            default: {
                // Boolean.FALSE maps to ColorValue.UNSPECIFIED. Any other argument must be a
                // non-null Integer, which Arrangement.colorOf turns into a color; anything else
                // fails at the null check or the cast.
                ColorValue color;
                if (Equality.areEqual(obj, Boolean.FALSE)) {
                    long unspecified = ColorValue.UNSPECIFIED;
                    color = new ColorValue(unspecified);
                } else {
                    obj.getClass();
                    long value = Arrangement.colorOf((Integer) obj);
                    color = new ColorValue(value);
                }
                return color;
            }
        }
    }
}
