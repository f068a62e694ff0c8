package unnamed;

/**
 * An R8 lambda class (g41): kind 1 is a settings toggle's trailing switch, showing the option's state
 * (the row itself handles the click).
 */
public final class g41 implements BinaryLambda {
    public final ToggleOption option;
    public final boolean checked;
    public final byte kind;

    public g41(ToggleOption option, boolean checked, byte kind) {
        this.option = option;
        this.checked = checked;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        SwitchKt.switchControl(checked, null, null, true, null, composer, 0);
        return kotlin.Unit.INSTANCE;
    }
}
