package unnamed;

/**
 * R8 lambda class of the sculpt panel (MenuContent): kind 1 is the confirm button of the dialog
 * "Leave without keeping it?": "Leave" (ComposeLambda key 9) closes the dialog and ends the sculpt
 * without keeping what was sculpted (onFinish(false)).
 */
public final class MenuContent implements BinaryLambda {
    public final ValueCallback onQualityChange;
    public final MutableValue open;
    public final byte kind;

    public MenuContent(ValueCallback onQualityChange, MutableValue open, byte kind) {
        this.onQualityChange = onQualityChange;
        this.open = open;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Buttons.textButton(new SetValueAction(onQualityChange, (u71) open, (byte) 1), null, true, null, null, null, new ButtonKit.TextContent("Leave"), composer, 0, 0x7E);
        return kotlin.Unit.INSTANCE;
    }
}
