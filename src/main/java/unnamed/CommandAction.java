package unnamed;

/**
 * A menu item or key of the File and Sculpt groups, by kind: 1 New, 2 Open, 3 Save, 4 Save as,
 * 5 Settings, 6 Help, 7 Main menu, 8 and 10 fit the view, 9 Done (sculpt). The same commands as
 * {@link NavigationAction}'s modes, which it runs.
 */
public final class CommandAction implements Action {
    public final DesignCommands commands;
    public final byte kind;

    public CommandAction(DesignCommands commands, byte kind) {
        this.commands = commands;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return new NavigationAction(commands, kind).invoke();
    }
}
