/*
 * One callback class covers many setters: the kind byte picks which observable field of a
 * RoundingSettings receives the incoming value. Each case unboxes the argument, stores it in that
 * field's state holder and returns Unit. The argument's runtime type must match the chosen field:
 * Boolean for kinds 3, 5 and 12, Double for every other kind.
 */
package unnamed;

public final class DoubleStateSetter2 implements ValueCallback {
    public final byte kind;
    public final RoundingSettings settings;

    public DoubleStateSetter2(RoundingSettings roundingSettings, byte b) {
        this.kind = b;
        this.settings = roundingSettings;
    }

    @Override // unnamed.ValueCallback
    public final Object invoke(Object obj) {
        // Several kinds write to the same field: 0 and 2 set angle, 1 and 8 set minValue, 7 and 10
        // set maxValue, 3 and 5 set enabledB, and 6 and the default set precision.
        switch (this.kind) {
            case 0:
                // The cast throws ClassCastException if a Boolean or any other type arrives for a
                // Double kind.
                double doubleValue = ((Double) obj).doubleValue();
                this.settings.angle.setValue(Double.valueOf(doubleValue));
                return Unit.INSTANCE;
            case 1:
                double doubleValue2 = ((Double) obj).doubleValue();
                this.settings.minValue.setValue(Double.valueOf(doubleValue2));
                return Unit.INSTANCE;
            case 2:
                double doubleValue3 = ((Double) obj).doubleValue();
                this.settings.angle.setValue(Double.valueOf(doubleValue3));
                return Unit.INSTANCE;
            case 3:
                // Kinds 3, 5 and 12 are the only ones that take a Boolean.
                boolean booleanValue = ((Boolean) obj).booleanValue();
                this.settings.enabledB.setValue(Boolean.valueOf(booleanValue));
                return Unit.INSTANCE;
            case 4:
                double doubleValue4 = ((Double) obj).doubleValue();
                this.settings.scale.setValue(Double.valueOf(doubleValue4));
                return Unit.INSTANCE;
            case 5:
                boolean booleanValue2 = ((Boolean) obj).booleanValue();
                this.settings.enabledB.setValue(Boolean.valueOf(booleanValue2));
                return Unit.INSTANCE;
            case 6:
                double doubleValue5 = ((Double) obj).doubleValue();
                this.settings.precision.setValue(Double.valueOf(doubleValue5));
                return Unit.INSTANCE;
            case 7:
                double doubleValue6 = ((Double) obj).doubleValue();
                this.settings.maxValue.setValue(Double.valueOf(doubleValue6));
                return Unit.INSTANCE;
            case 8:
                double doubleValue7 = ((Double) obj).doubleValue();
                this.settings.minValue.setValue(Double.valueOf(doubleValue7));
                return Unit.INSTANCE;
            case 9:
                double doubleValue8 = ((Double) obj).doubleValue();
                this.settings.factor.setValue(Double.valueOf(doubleValue8));
                return Unit.INSTANCE;
            case 10:
                double doubleValue9 = ((Double) obj).doubleValue();
                this.settings.maxValue.setValue(Double.valueOf(doubleValue9));
                return Unit.INSTANCE;
            case 11:
                double doubleValue10 = ((Double) obj).doubleValue();
                this.settings.limit.setValue(Double.valueOf(doubleValue10));
                return Unit.INSTANCE;
            case 12:
                boolean booleanValue3 = ((Boolean) obj).booleanValue();
                this.settings.enabledA.setValue(Boolean.valueOf(booleanValue3));
                return Unit.INSTANCE;
            case 13:
                double doubleValue11 = ((Double) obj).doubleValue();
                this.settings.offset.setValue(Double.valueOf(doubleValue11));
                return Unit.INSTANCE;
            // The default handles kind 14 and every other value not listed, including negative
            // bytes.
            default:
                double doubleValue12 = ((Double) obj).doubleValue();
                this.settings.precision.setValue(Double.valueOf(doubleValue12));
                return Unit.INSTANCE;
        }
    }
}
