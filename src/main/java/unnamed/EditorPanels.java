package unnamed;

/**
 * DesignPanels under the name SwitchingLambda's restart kinds 5 and 6 call it by: v and n are the
 * R8 names of showViewList and showSelectionCounts (TwoArgRerun kinds 5 and 6 restart the same two).
 */
public abstract class EditorPanels extends DesignPanels {
    public static void v(SketchEditor sketch, DesignCommands commands, Composer composer, int changed) {
        DesignPanels.showViewList(sketch, commands, composer, changed);
    }

    public static void n(DocumentState doc, DesignCommands commands, Composer composer, int changed) {
        DesignPanels.showSelectionCounts(doc, commands, composer, changed);
    }
}
