package unnamed;

/**
 * What a tool of the design screen sees when it is tested and run: the document's state, the
 * editor, the commands, and the callback that opens a side panel by its name ("export", "measure",
 * ...). It is the SheetInfo the tools' actions read under that name: editor = sketch, tracker opens
 * panels through openPanel, host = the commands (SheetHost), state = doc.state; no dialog host.
 */
public final class ShapeInfo extends SheetInfo {
    public final DocumentState doc;
    public final SketchEditor sketch;
    public final DesignCommands commands;
    public final Callback1 openPanel;
    /** Run after a tool of this context has started (a tool group's panel closes itself); null: nothing. */
    public final Action2 afterRun;

    public ShapeInfo(DocumentState doc, SketchEditor sketch, DesignCommands commands, Callback1 openPanel) {
        super(sketch, new Tracker(openPanel), commands == null ? null : new SheetHost(commands), doc == null ? null : doc.state, null);
        this.doc = doc;
        this.sketch = sketch;
        this.commands = commands;
        this.openPanel = openPanel;
        this.afterRun = null;
    }

    private ShapeInfo(ShapeInfo context, Action2 afterRun) {
        super(context.sketch, new Tracker(context.openPanel), context.commands == null ? null : new SheetHost(context.commands),
                context.doc == null ? null : context.doc.state, null);
        this.doc = context.doc;
        this.sketch = context.sketch;
        this.commands = context.commands;
        this.openPanel = context.openPanel;
        this.afterRun = afterRun;
    }

    /** The same context, with afterRun run once a tool of it has started. */
    public ShapeInfo closing(Action2 afterRun) {
        return new ShapeInfo(this, afterRun);
    }

    /**
     * Opens the side panel of that name. Measure and the checks open through their commands
     * (CommandDispatcher 16 to 20): the command measures the bodies, or shows the section, or sets
     * the check mode and redraws, and then opens the panel through the tracker.
     */
    public void showPanel(String name) {
        int command = sketch == null ? -1 : java.util.Arrays.asList("measure", "section", "printcheck", "surfacecheck", "interference").indexOf(name);
        if (command == 0) {
            new CommandDispatcher((byte) 16).invoke(this);
            // Taps measure the picks again while the panel is open (TapAction).
            sketch.setMeasuring(true);
            // The command sets the busy flag and leaves it; the measuring is done by now.
            sketch.setLoading(false);
            return;
        }
        if (command > 0) {
            new CommandDispatcher((byte) (16 + command)).invoke(this);
            return;
        }
        openPanel.invoke(name);
    }
}
