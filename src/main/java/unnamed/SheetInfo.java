package unnamed;

/**
 * What the actions of the model screen's sheets and menus are given: the editor, the usage
 * tracker (which also opens the side panel a tool ends in), the host screen, the screen's current
 * state (what is selected) and the dialog host. The tools' context of the design screen
 * (ShapeInfo, as DesignPanels builds it) is one of these: the same value under both names.
 */
public class SheetInfo {
    public final Editor editor;
    public final Tracker tracker;
    public final SheetHost host;
    public final ModelState state;
    public final DialogHost dialogHost;

    public SheetInfo(Editor editor, Tracker tracker, SheetHost host, ModelState state, DialogHost dialogHost) {
        this.editor = editor;
        this.tracker = tracker;
        this.host = host;
        this.state = state;
        this.dialogHost = dialogHost;
    }
}
