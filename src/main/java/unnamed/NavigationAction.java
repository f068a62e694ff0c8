/*
 * A no-argument callback that maps its mode byte to a command on the stored DesignCommands and
 * returns unit. Modes 0, 5, 6 and 7 switch the editor to Model, Settings, Help and Start, and 14
 * also selects Settings. Mode 1 starts a new design, and 13 does so and then selects Model. Modes
 * 2, 3 and 4 request open, save and writeDesign2. Modes 8, 10 and 11 reset the tool, 9 turns
 * previewing on, and 12 finishes a pending placement.
 */
package unnamed;

public final class NavigationAction implements Action2 {

    public final byte mode;
    public final DesignCommands navigator;


    public NavigationAction(DesignCommands designCommands, byte mode) {
        this.mode = mode;
        this.navigator = designCommands;
    }

    @Override
    public final Object invoke() {
        kotlin.Unit unit = ve2.a;
        EditorMode editorMode = EditorMode.Settings;
        EditorMode editorMode2 = EditorMode.Help;
        EditorMode editorMode3 = EditorMode.Model;
        DesignCommands designCommands = this.navigator;
        switch (mode) {
            case 0:
                designCommands.selectMode(editorMode3);
                return unit;
            case 1:
                designCommands.newDesign();
                return unit;
            case 2:
                designCommands.requestOpen();
                return unit;
            case 3:
                designCommands.saveDesign();
                return unit;
            case 4:
                designCommands.writeDesign2();
                return unit;
            case 5:
                designCommands.selectMode(editorMode);
                return unit;
            case 6:
                designCommands.selectMode(editorMode2);
                return unit;
            case 7:
                designCommands.selectMode(EditorMode.Start);
                return unit;
            case 8:
                designCommands.resetTool();
                return unit;
            case 9:
                designCommands.setPreviewing(true);
                return unit;
            case 10:
                designCommands.resetTool();
                return unit;
            case 11:
                designCommands.resetTool();
                return unit;
            case 12:
                designCommands.finishPendingPlacement();
                return unit;
            case 13:
                designCommands.newDesign();
                // The new design is created before the mode switch, so Model is selected with the
                // fresh design already in place.
                designCommands.selectMode(editorMode3);
                return unit;
            case 14:
                designCommands.selectMode(editorMode);
                return unit;
            // Any byte not listed above, including negative values, selects Help.
            default:
                designCommands.selectMode(editorMode2);
                return unit;
        }
    }
}
