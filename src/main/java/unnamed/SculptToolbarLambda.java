package unnamed;

/**
 * R8 lambda class of the sculpt toolbar (kind 22: its leading button, which leaves the sculpt).
 * With strokes that could be taken back the sculpt has changes, so the confirmation dialog is
 * opened; without any, the sculpt ends at once without keeping a layer (onFinish(false)).
 */
public final class SculptToolbarLambda implements Action2 {
    public final SculptController controller;
    public final ValueCallback onFinish;
    public final MutableValue open;
    public final byte kind;

    public SculptToolbarLambda(SculptController controller, ValueCallback onFinish, MutableValue open, byte kind) {
        this.controller = controller;
        this.onFinish = onFinish;
        this.open = open;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (controller.canUndo()) {
            open.setValue(Boolean.TRUE);
        } else {
            onFinish.invoke(Boolean.FALSE);
        }
        return kotlin.Unit.INSTANCE;
    }
}
