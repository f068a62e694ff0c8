package unnamed;

/**
 * The restart lambda of SculptPanelKt.StatusLabel (an R8 lambda class): recomposing the scope
 * calls the composable again with the same arguments.
 */
public final class StatusLabelUpdater implements BinaryLambda {
    public final String text;
    public final boolean checked;
    public final ValueCallback onCheckedChange;
    public final int changed;

    public StatusLabelUpdater(String text, boolean checked, ValueCallback onCheckedChange, int changed) {
        this.text = text;
        this.checked = checked;
        this.onCheckedChange = onCheckedChange;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        SculptPanelKt.StatusLabel(text, checked, onCheckedChange, UiComposer.of(composer), f90.I(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
