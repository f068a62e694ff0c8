package unnamed;

/**
 * OK of the Keep this view dialog (DesignPanels.showViewList): the camera as it is now is kept in
 * the design's saved views under the typed name (a SavedView), that view
 * becomes the current one, and the dialog closes.
 */
public final class SaveViewLambda implements Callback1 {
    public final DesignCommands commands;
    public final StateHolder savingView;
    public final SketchEditor sketch;
    public final byte kind;

    public SaveViewLambda(DesignCommands commands, StateHolder savingView, SketchEditor sketch, byte kind) {
        this.commands = commands;
        this.savingView = savingView;
        this.sketch = sketch;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        String name = value == null ? "" : value.toString().trim();
        CameraState camera = commands.controller.currentState().camera;
        if (!name.isEmpty() && camera != null) {
            java.util.List views = sketch.timeline.savedViews;
            views.add(new SavedView(name, camera));
            sketch.viewIndex.set(views.size() - 1);
        }
        savingView.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
