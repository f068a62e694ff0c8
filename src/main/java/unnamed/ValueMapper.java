/*
 * Maps one number through a Scale in a direction chosen by kind. Kind 0 bounds the input by
 * scale.min and scale.max through coerceIn, then applies outputMapper. Any other kind applies
 * inputMapper first, then bounds the result the same way.
 */
package unnamed;

public final class ValueMapper extends FunctionBase implements ValueCallback {
    public final byte kind;
    public final Scale scale;

    public ValueMapper(Scale scale, byte kind) {
        super(1);
        this.kind = kind;
        this.scale = scale;
    }

    @Override
    public final Object invoke(Object value) {
        switch(this.kind) {
            case 0:
                return this.scale.outputMapper.map(RangeUtils.coerceIn(((Number) value).doubleValue(), this.scale.min, this.scale.max));

            default:
                return RangeUtils.coerceIn(this.scale.inputMapper.map(((Number) value).doubleValue()), this.scale.min, this.scale.max);
        }
    }
}
