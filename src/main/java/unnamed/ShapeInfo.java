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

    public ShapeInfo(DocumentState doc, SketchEditor sketch, DesignCommands commands, Callback1 openPanel) {
        super(sketch, new Tracker(openPanel), commands == null ? null : new SheetHost(commands), doc == null ? null : doc.state, null);
        this.doc = doc;
        this.sketch = sketch;
        this.commands = commands;
        this.openPanel = openPanel;
    }

    /** Opens the side panel of that name. */
    public void showPanel(String name) {
        openPanel.invoke(name);
    }
}
