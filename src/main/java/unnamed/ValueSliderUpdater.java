package unnamed;

/**
 * The restart lambda of SculptPanelKt's composable (an R8 lambda class): recomposing the scope
 * calls the composable again with the same arguments.
 */
public final class ValueSliderUpdater implements BinaryLambda {
    public final String label;
    public final String value;
    public final float progress;
    public final UiModifier modifier;
    public final ValueCallback onProgressChange;
    public final int changed;

    public ValueSliderUpdater(String label, String value, float progress, UiModifier modifier, ValueCallback onProgressChange, int changed) {
        this.label = label;
        this.value = value;
        this.progress = progress;
        this.modifier = modifier;
        this.onProgressChange = onProgressChange;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        Composer c = UiComposer.of(composer);
        SculptPanelKt.ValueSlider(label, value, progress, modifier, onProgressChange, c, f90.I(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
