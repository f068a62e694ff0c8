package unnamed;

/**
 * A choice in Settings, given its index: kind 1 the layout, kind 2 the display detail. Each is
 * kept in the settings (keys layout, detail); LayoutActionHandler does the work.
 */
public final class SettingsAction implements ValueCallback {
    public final DesignCommands commands;
    public final byte kind;

    public SettingsAction(DesignCommands commands, byte kind) {
        this.commands = commands;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object index) {
        return new LayoutActionHandler(commands, kind).invoke(index);
    }
}
