package unnamed;

/**
 * OK of the rename dialog in the top bar (DesignPanels.showActionBar): the typed name (trimmed)
 * becomes the design's title when it is not empty, and the dialog closes (renaming set false).
 */
public final class RenameAction implements Callback1 {
    public final DesignCommands commands;
    public final StateHolder renaming;
    public final byte kind;

    public RenameAction(DesignCommands commands, StateHolder renaming, byte kind) {
        this.commands = commands;
        this.renaming = renaming;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        String name = value == null ? "" : value.toString().trim();
        if (!name.isEmpty()) {
            commands.controller.designLoaded(name);
        }
        renaming.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
