package unnamed;

/**
 * The design screen's Back (system back, given to its BackHandler while the screen is not the
 * start screen): first whatever DesignPanels.handleBack closes (tool search, key list, help topic,
 * the sketch's picks, panels, selection); with nothing left to close, an open sculpt is finished
 * and kept (as Done does), an open sketch is finished (as Finish does), and otherwise the app goes
 * back to its start screen.
 */
public final class BackLambda implements Action2 {
    public final DocumentState doc;
    public final DesignCommands commands;
    public final SculptController sculpt;
    public final CoroutineState session;
    public final SketchEditor sketch;
    public final FocusHandle focus;
    public final StateHolder toolSearchOpen;
    public final StateHolder keyListOpen;
    public final StateHolder openPanel;
    public final StateHolder openCategory;

    public BackLambda(DocumentState doc, DesignCommands commands, SculptController sculpt, CoroutineState session, SketchEditor sketch,
            FocusHandle focus, StateHolder toolSearchOpen, StateHolder keyListOpen, StateHolder openPanel, StateHolder openCategory) {
        this.doc = doc;
        this.commands = commands;
        this.sculpt = sculpt;
        this.session = session;
        this.sketch = sketch;
        this.focus = focus;
        this.toolSearchOpen = toolSearchOpen;
        this.keyListOpen = keyListOpen;
        this.openPanel = openPanel;
        this.openCategory = openCategory;
    }

    @Override
    public Object invoke() {
        if (!DesignPanels.handleBack(doc, commands, session, sketch, focus, toolSearchOpen, keyListOpen, openPanel, openCategory)) {
            if (sculpt != null) {
                commands.setPreviewing(true);
            } else if (session != null) {
                // With nothing left to back out of in the sketch, Back finishes it (as Finish does).
                commands.finishPendingPlacement();
            } else {
                commands.selectMode(EditorMode.Start);
            }
        }
        return Unit.INSTANCE;
    }
}
