package unnamed;

/**
 * The export panel's save-to-file (kind 28): the whole design is written in the chosen format
 * through the file picker (DesignCommands.exportDesign), and the panel closes.
 */
public final class ActionShape implements ValueCallback {
    public final DesignCommands commands;
    public final Callback1 onSelect;
    public final byte kind;

    public ActionShape(DesignCommands commands, Callback1 onSelect, byte kind) {
        this.commands = commands;
        this.onSelect = onSelect;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object target) {
        commands.exportDesign((ExportTarget) target);
        onSelect.invoke(null);
        return Unit.INSTANCE;
    }
}
