package unnamed;

/**
 * The restart lambda of SculptPanelKt.SculptToolbar (an R8 lambda class with a kind byte):
 * recomposing the scope calls the composable again with the same arguments.
 */
public final class SculptToolbarUpdater implements BinaryLambda {
    public final SculptController controller;
    public final Action2 onExport;
    public final ValueCallback onQualityChange;
    public final int changed;
    public final byte kind;

    public SculptToolbarUpdater(SculptController controller, Action2 onExport, ValueCallback onQualityChange, int changed, byte kind) {
        this.controller = controller;
        this.onExport = onExport;
        this.onQualityChange = onQualityChange;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        SculptPanelKt.SculptToolbar(controller, onExport, onQualityChange, UiComposer.of(composer), f90.I(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
