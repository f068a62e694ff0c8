package unnamed;

/**
 * An R8-merged Function1 with a byte kind. Kind 28: the sketch canvas's readout pill turns each
 * value of the active readout (owner, a Readout) into its text: numbers with ChartPlotKt's
 * two-decimal rounding, anything else as it prints.
 */
public final class SwitchableLambda implements ValueCallback {
    public final Object owner;
    public final byte kind;

    public SwitchableLambda(Object owner, byte kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        switch (kind) {
            case 28:
                return value instanceof Number ? ChartPlotKt.formatNumber(((Number) value).doubleValue()) : String.valueOf(value);
            default:
                throw new IllegalStateException("SwitchableLambda kind " + kind);
        }
    }
}
