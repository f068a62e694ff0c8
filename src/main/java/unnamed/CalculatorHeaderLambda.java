package unnamed;

/**
 * CalculatorLayout.CalculatorHeader's two lambdas. The content form (onBackspace, onClear,
 * onValueChange) is the header's row inside its rounded surface: a clear key ("C", onClear) and a
 * backspace key ("⌫", onBackspace), keypad-sized. The restart form (onValueChange, onClear,
 * onBackspace, changed) calls CalculatorHeader again with the same arguments, its changed mask with
 * bit 1 set, as restarts do.
 */
public final class CalculatorHeaderLambda implements BinaryLambda {
    public final Function1Action onValueChange;
    public final Action onClear;
    public final Action onBackspace;
    public final int changed;
    /** true for the restart form. */
    public final boolean restart;

    public CalculatorHeaderLambda(Action onBackspace, Action onClear, Function1Action onValueChange) {
        this.onValueChange = onValueChange;
        this.onClear = onClear;
        this.onBackspace = onBackspace;
        this.changed = 0;
        this.restart = false;
    }

    public CalculatorHeaderLambda(Function1Action onValueChange, Action onClear, Action onBackspace, int changed) {
        this.onValueChange = onValueChange;
        this.onClear = onClear;
        this.onBackspace = onBackspace;
        this.changed = changed;
        this.restart = true;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        if (restart) {
            CalculatorLayout.CalculatorHeader(onValueChange, onClear, onBackspace, (Composer) composer, ComposerUtil.updateFlags(changed | 1));
            return kotlin.Unit.INSTANCE;
        }
        hi0 c = MatSupport.composer(composer);
        MatSupport.row(c, hr0.K(k51.a, 4f, 0f, 4f, 0f, 0), Arrangements.END, BiasAlignment.CENTER_VERTICALLY,
                new kotlin.jvm.functions.Function3<Object, Object, Object, Object>() {
                    @Override
                    public Object invoke(Object scope, Object innerComposer, Object innerChanged) {
                        hi0 inner = MatSupport.composer(innerComposer);
                        KeypadLambda.key(inner, "C", () -> onClear.invoke());
                        KeypadLambda.key(inner, "\u232b", () -> onBackspace.invoke());
                        return kotlin.Unit.INSTANCE;
                    }
                });
        return kotlin.Unit.INSTANCE;
    }
}
