package unnamed;

/**
 * The design screen's standard views, by kind. Kind 2 is the set-view callback: given a view number
 * (0 right, 1 home, 2 front, 3 back, 4 top, 5 bottom, 6 left) it turns the camera to look from that
 * side, through the controller's event queue so the view changes on the render side like a drag
 * on the view cube. Kind 0 is the content of the views chip at the top of the screen: a button that
 * goes back to the home view.
 */
public final class ViewLambda implements ValueCallback, BinaryLambda {
    /** Yaw and pitch in degrees for each view number; screen up is world z, home is the start view. */
    static final float[][] ANGLES = {
            {270f, 0f},
            {45f, 30f},
            {0f, 0f},
            {180f, 0f},
            {0f, 90f},
            {0f, -90f},
            {90f, 0f},
    };

    public final DesignCommands commands;
    public final byte kind;

    public ViewLambda(DesignCommands commands, byte kind) {
        this.commands = commands;
        this.kind = kind;
    }

    /** Looks from the given standard view. */
    public void setView(int view) {
        float[] angles = ANGLES[view];
        ScreenModel controller = commands.controller;
        controller.eventSink.invoke(new CameraAction(controller, angles[0], angles[1], (byte) 0));
    }

    @Override
    public Object invoke(Object view) {
        setView(((Number) view).intValue());
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        UiComposer c = (UiComposer) composer;
        if (c.shouldExecute(((Integer) changed) & 1, (((Integer) changed) & 3) != 2)) {
            ToolbarButtons.toolButton("Home", AppIcons.VIEWS, false, new ViewAction(this, (byte) 1), c, 0);
        } else {
            c.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
