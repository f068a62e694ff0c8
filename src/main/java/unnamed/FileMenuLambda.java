package unnamed;

/**
 * The file menu under the parrot (DesignPanels.showActionBar): New design, Open..., Save,
 * Export... (onFileAction: the export panel), Versions... (onFileAction2: the versions panel),
 * Settings and Help. Every item closes the menu first.
 */
public final class FileMenuLambda extends DesignContent {
    public final DesignCommands commands;
    public final Action2 onFileAction;
    public final Action2 onFileAction2;
    public final StateHolder menuOpen;
    public final byte kind;

    public FileMenuLambda(DesignCommands commands, Action2 onFileAction, Action2 onFileAction2, StateHolder menuOpen, byte kind) {
        this.commands = commands;
        this.onFileAction = onFileAction;
        this.onFileAction2 = onFileAction2;
        this.menuOpen = menuOpen;
        this.kind = kind;
    }

    @Override
    protected void compose(hi0 composer) {
        column(composer, k -> {
            item(k, "New design", commands::newDesign);
            item(k, "Open\u2026", commands::requestOpen);
            item(k, "Save", commands::saveDesign);
            item(k, "Export\u2026", onFileAction::invoke);
            item(k, "Versions\u2026", onFileAction2::invoke);
            item(k, "Settings", () -> commands.navigate(commands.routes.settings));
            item(k, "Help", () -> commands.navigate(commands.routes.help));
        });
    }

    void item(hi0 composer, String label, Runnable action) {
        button(composer, label, () -> {
            menuOpen.setValue(Boolean.FALSE);
            action.run();
        });
    }
}
