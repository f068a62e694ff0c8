package unnamed;

/**
 * OK of the rename dialog in the top bar (DesignPanels.showActionBar), kind 1: the same body as
 * TextFieldUpdater2 kind 1 (the dialog closes; a blank name or the current title changes nothing;
 * in a projects folder the design's file is renamed there (DesignTaskCoroutine kind 0), otherwise
 * only the title changes).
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
        return new TextFieldUpdater2(commands, renaming, kind).invoke(value == null ? "" : value.toString());
    }
}
