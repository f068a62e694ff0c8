package unnamed;

/**
 * OK of the Keep this view dialog (DesignPanels.showViewList): the camera as it is now is kept in
 * the design's saved views under the typed name (a ViewEntry), that view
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
        // As the app's save-view callback (StateDispatcher case 26): the kernel's current
        // view (Core.currentView) widened to doubles, kept as a ViewEntry; a blank name becomes
        // "View N" (the count plus one).
        savingView.setValue(Boolean.FALSE);
        float[] view = com.rm.parrotmetric.Core.INSTANCE.currentView();
        java.util.ArrayList values = new java.util.ArrayList(view.length);
        for (float f : view) {
            values.add(Double.valueOf(f));
        }
        java.util.List views = sketch.timeline.savedViews;
        String name = value == null ? "" : value.toString().trim();
        if (name.isEmpty()) {
            name = Helpers.withNumber("View ", views.size() + 1);
        }
        views.add(new ViewEntry(name, values));
        sketch.viewIndex.set(views.size() - 1);
        // The design has changed: the revision is bumped before listeners hear of it.
        pe1 revision = sketch.revision;
        revision.h(revision.g() + 1);
        sketch.onChanged.a();
        return Unit.INSTANCE;
    }
}
