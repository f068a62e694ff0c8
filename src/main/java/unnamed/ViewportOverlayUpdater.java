package unnamed;

/**
 * The restart lambda of SculptPanelKt.ViewportOverlay (an R8 lambda class with a kind byte):
 * recomposing the scope calls the composable again with the same arguments.
 */
public final class ViewportOverlayUpdater implements BinaryLambda {
    public final SculptController controller;
    public final DesignCommands camera;
    public final int changed;
    public final byte kind;

    public ViewportOverlayUpdater(SculptController controller, DesignCommands camera, int changed, byte kind) {
        this.controller = controller;
        this.camera = camera;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        SculptPanelKt.ViewportOverlay(controller, camera, UiComposer.of(composer), f90.I(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
