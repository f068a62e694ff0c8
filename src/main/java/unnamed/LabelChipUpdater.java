package unnamed;

/**
 * The restart lambda of SculptPanelKt.LabelChip (an R8 lambda class with a kind byte): recomposing
 * the scope calls LabelChip again with the same arguments.
 */
public final class LabelChipUpdater implements BinaryLambda {
    public final String text;
    public final boolean selected;
    public final Action2 onClick;
    public final int changed;
    public final byte kind;

    public LabelChipUpdater(String text, boolean selected, Action2 onClick, int changed, byte kind) {
        this.text = text;
        this.selected = selected;
        this.onClick = onClick;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        SculptPanelKt.LabelChip(text, selected, onClick, UiComposer.of(composer), f90.I(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
