/*
 * Holds remembered, editable states for a curve tool along with their defaults, and picks the
 * angle's default from the tool mode. Seven of the states are exposed a second time under other
 * names, so both sets of readers share the same holders.
 */
package unnamed;

public final class RoundingSettings {

    public final ToolMode2 mode;
    public final StateHolder2 maxValue;
    public final StateHolder2 minValue;
    public final StateHolder2 angle;
    public final StateHolder2 scale;
    public final StateHolder2 precision;
    public final StateHolder2 factor;
    public final StateHolder2 limit;
    public final StateHolder2 offset;
    public final StateHolder2 enabledA;
    public final StateHolder2 enabledB;
    /**
     * The same states under the names the curve-action apply (DesignCommand) reads: the X and Y
     * step or move, the copy count, the gap between rows, the length step per copy, staggered
     * rows, and keeping the originals.
     */
    public final StateHolder2 offsetX;
    public final StateHolder2 offsetY;
    public final StateHolder2 count;
    public final StateHolder2 rowSpacing;
    public final StateHolder2 lengthStep;
    public final StateHolder2 staggered;
    public final StateHolder2 makeCopy;

    public RoundingSettings(ToolMode2 mode) {
        this.mode = mode;
        this.maxValue = NodeInvalidator.remember(Double.valueOf(10.0d));
        this.minValue = NodeInvalidator.remember(Double.valueOf(0.0d));

        // The angle starts at 360 only in Round mode; every other mode, null included, starts at
        // 0.
        Double dValueOf = Double.valueOf(360.0d);
        if (mode != ToolMode2.Round) {
            dValueOf = Double.valueOf(0.0d);
        }

        this.angle = NodeInvalidator.remember(dValueOf);
        this.scale = NodeInvalidator.remember(Double.valueOf(2.0d));
        this.precision = NodeInvalidator.remember(Double.valueOf(3.0d));
        this.factor = NodeInvalidator.remember(Double.valueOf(1.0d));
        this.limit = NodeInvalidator.remember(Double.valueOf(10.0d));
        this.offset = NodeInvalidator.remember(Double.valueOf(0.0d));

        Boolean boolValueOf = Boolean.FALSE;

        this.enabledA = NodeInvalidator.remember(boolValueOf);
        this.enabledB = NodeInvalidator.remember(boolValueOf);
        // The aliases are the same holder objects, not copies, so writing through offsetX changes
        // maxValue and the reverse; for example count reads the precision default of 3, and
        // rowSpacing reads the limit default of 10.
        this.offsetX = this.maxValue;
        this.offsetY = this.minValue;
        this.count = this.precision;
        this.rowSpacing = this.limit;
        this.lengthStep = this.offset;
        this.staggered = this.enabledA;
        this.makeCopy = this.enabledB;

    }

    public final double getAngle() {
        // Unboxes the current value as a double; the state must hold a Number.
        return ((Number) this.angle.getValue()).doubleValue();
    }

    public final double getFactor() {
        return ((Number) this.factor.getValue()).doubleValue();
    }
}
