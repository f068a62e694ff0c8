package unnamed;

/**
 * A history chip's menu labels, by kind: 0 Roll back to here (Roll forward to here on a rolled-back
 * step), 1 Turn off (Turn on on a step turned off).
 */
public final class d41 implements BinaryLambda {
    public final FeatureRow row;
    public final byte kind;

    public d41(FeatureRow row, byte kind) {
        this.row = row;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        String label = kind == 0 ? (row.active ? "Roll back to here" : "Roll forward to here") : (row.suppressed ? "Turn on" : "Turn off");
        TextRenderer2.text(label, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
        return kotlin.Unit.INSTANCE;
    }
}
