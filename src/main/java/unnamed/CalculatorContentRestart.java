/*
 * Captures every argument of one CalculatorLayout.CalculatorContent call, along with its two
 * masks, so invoke can replay that call when the scope recomposes. The composer argument goes
 * through UiComposer.of and is cast to Composer. The second argument is ignored.
 */
package unnamed;

/**
 * The restart lambda of CalculatorLayout.CalculatorContent: recomposing its scope calls it again
 * with the same arguments and masks ($changed with bit 1 set, as restarts do).
 */
public final class CalculatorContentRestart implements BinaryLambda {
    public final TextFieldInput state;
    public final Function1Action onValueChange;
    public final Content content;
    public final Content contentModifier;
    public final TextStyle textStyle;
    public final boolean readOnly;
    public final Action action;
    /**
     * Both masks are stored as they were at the original call. Only changed is altered on replay.
     */
    public final int changed;
    public final int defaults;

    public CalculatorContentRestart(TextFieldInput state, Function1Action onValueChange, Content content, Content contentModifier,
            TextStyle textStyle, boolean readOnly, Action action, int changed, int defaults) {
        this.state = state;
        this.onValueChange = onValueChange;
        this.content = content;
        this.contentModifier = contentModifier;
        this.textStyle = textStyle;
        this.readOnly = readOnly;
        this.action = action;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // ORs 1 into the stored changed mask before ComposerUtil.updateFlags; for example, a mask
        // of 6 becomes 7. defaults is passed through unchanged.
        CalculatorLayout.CalculatorContent(state, onValueChange, content, contentModifier, textStyle, readOnly, action,
                (Composer) UiComposer.of(composer), ComposerUtil.updateFlags(changed | 1), defaults);
        return kotlin.Unit.INSTANCE;
    }
}
