package unnamed;

/**
 * Makes the length constraint of a line from a typed value (the "Length" dimension of a line or
 * a slot's centre line). Every kind builds the same rule.
 */
public final class DoubleToZrMapper implements ValueCallback {
    public final PairShape line;
    public final byte kind;

    public DoubleToZrMapper(PairShape line, byte kind) {
        this.line = line;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        return new LengthConstraint(line, ((Number) value).doubleValue());
    }
}
