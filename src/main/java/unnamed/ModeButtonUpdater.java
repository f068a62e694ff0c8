package unnamed;

/**
 * The restart lambda of SculptPanelKt's composable (an R8 lambda class): recomposing the scope
 * calls the composable again with the same arguments.
 */
public final class ModeButtonUpdater implements BinaryLambda {
    public final BrushType brushType;
    public final boolean selected;
    public final boolean large;
    public final Action2 onClick;
    public final int changed;

    public ModeButtonUpdater(BrushType brushType, boolean selected, boolean large, Action2 onClick, int changed) {
        this.brushType = brushType;
        this.selected = selected;
        this.large = large;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        Composer c = UiComposer.of(composer);
        SculptPanelKt.ModeButton(brushType, selected, large, onClick, c, f90.I(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
