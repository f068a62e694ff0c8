package unnamed;

/**
 * The content CalculatorLayout.CalculatorContent composes under its keypad interceptor: the
 * calculator's one-line input field over the value (state), scrolled sideways by scrollState as
 * the expression grows, in textStyle, read-only when asked; the keyboard's done action runs
 * action. The keypad flags (hideCalculatorInput, hidePlaceholder) belong to the keypad popup
 * that CalculatorContent shows next to this field: hideCalculatorInput follows the field's focus
 * (the keypad stands in for the system keyboard while the field has it).
 */
public final class CalculatorBody implements BinaryLambda {
    public final Content contentModifier;
    public final ScrollController scrollState;
    public final boolean readOnly;
    public final Action action;
    public final TextFieldInput state;
    public final Function1Action onValueChange;
    public final TextStyle textStyle;
    public final MutableState2 hideCalculatorInput;
    public final MutableState2 hidePlaceholder;

    public CalculatorBody(Content contentModifier, ScrollController scrollState, boolean readOnly, Action action, TextFieldInput state,
            Function1Action onValueChange, TextStyle textStyle, MutableState2 hideCalculatorInput, MutableState2 hidePlaceholder) {
        this.contentModifier = contentModifier;
        this.scrollState = scrollState;
        this.readOnly = readOnly;
        this.action = action;
        this.state = state;
        this.onValueChange = onValueChange;
        this.textStyle = textStyle;
        this.hideCalculatorInput = hideCalculatorInput;
        this.hidePlaceholder = hidePlaceholder;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        UiComposer c = UiComposer.of(composer);
        // Bit 0 clear with the "same" slot bits set: nothing changed and the pass may be skipped.
        if (c.shouldExecute(((Integer) changed) & 1, (((Integer) changed) & 3) != 2)) {
            Modifier2 field = FocusModifiers.onFocusChanged(Scrolling.horizontalScroll(contentModifier, scrollState, true), new ValueCallback() {
                @Override
                public Object invoke(Object focused) {
                    hideCalculatorInput.setValue(focused);
                    return kotlin.Unit.INSTANCE;
                }
            });
            InputFields.inputField(state, onValueChange, field, null, textStyle, readOnly, action, c, 0, 0);
        } else {
            c.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
