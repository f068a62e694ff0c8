/*
 * Runs one menu command chosen by kind, first closing the menu by writing false to showMenu and
 * then calling the launcher. Kinds 0 to 3 call onNew, onOpen, onSave and onExport; kinds 4 and 5
 * navigate to Settings and Help; any other value navigates to Start.
 */
package unnamed;

public final class NavigateAction implements Action2 {
    public final byte kind;
    public final DesignCommands launcher;
    /**
     * Whether the menu is shown; every branch writes false to it.
     */
    public final u71 showMenu;

    public NavigateAction(DesignCommands launcher, u71 showMenu, byte b) {
        this.kind = b;
        this.launcher = launcher;
        this.showMenu = showMenu;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 0:
                // The menu state is already false before the command runs, even if the command
                // opens another screen or throws.
                this.showMenu.setValue(Boolean.FALSE);
                this.launcher.onNew();
                break;
            case 1:
                this.showMenu.setValue(Boolean.FALSE);
                this.launcher.onOpen();
                break;
            case 2:
                this.showMenu.setValue(Boolean.FALSE);
                this.launcher.onSave();
                break;
            case 3:
                this.showMenu.setValue(Boolean.FALSE);
                this.launcher.onExport();
                break;
            case 4:
                this.showMenu.setValue(Boolean.FALSE);
                this.launcher.navigate(EditorMode.Settings);
                break;
            case 5:
                this.showMenu.setValue(Boolean.FALSE);
                this.launcher.navigate(EditorMode.Help);
                break;
            default:
                this.showMenu.setValue(Boolean.FALSE);
                this.launcher.navigate(EditorMode.Start);
                break;
        }
        return ve2.a;
    }
}
