package unnamed;

/**
 * The export panel's export (kind 11) on the model screen: (file name, ExportTarget) exports the
 * chosen parts under that name (DesignCommands.applyFaceSelection), then the panel closes (the
 * open-panel state goes to null), as PairCallback kind 12 does for the side panel.
 */
public final class ExportCallback implements oh0 {
    public final DesignCommands commands;
    public final MutableState openPanel;
    public final byte kind;

    public ExportCallback(DesignCommands commands, MutableState openPanel, byte kind) {
        this.commands = commands;
        this.openPanel = openPanel;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object name, Object target) {
        commands.applyFaceSelection((String) name, (ExportTarget) target);
        openPanel.setValue(null);
        return Unit.INSTANCE;
    }
}
