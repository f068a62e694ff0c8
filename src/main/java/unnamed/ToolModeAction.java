package unnamed;

/** R8 lambda class of the drawing tool bar's mode buttons: kind 1 Select, 2 Dimension, 3 Note become the controller's tool. */
public final class ToolModeAction implements Function0<Object> {
    public final GestureController controller;
    public final byte kind;

    public ToolModeAction(GestureController controller, byte kind) {
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        ToolMode mode = kind == 2 ? ToolMode.Dimension : kind == 3 ? ToolMode.Note : ToolMode.Select;
        controller.getTool().setValue(mode);
        return kotlin.Unit.INSTANCE;
    }
}
