package unnamed;

/**
 * Makes the angle dimension between two lines from a typed angle (radians, positive): sign
 * keeps the turn from the first line to the second as it was drawn.
 */
public final class AngleSetter implements ValueCallback {
    public final PairShape first;
    public final PairShape second;
    public final int sign;
    public final byte kind;

    public AngleSetter(PairShape first, PairShape second, int sign, byte kind) {
        this.first = first;
        this.second = second;
        this.sign = sign;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        return new AngleConstraint(first, second, sign * ((Number) value).doubleValue());
    }
}
