package unnamed;

/**
 * A design card's tap on the Start screen (HomeScreenContent): opens that design from the projects
 * folder. The kind is the tag its call site gives; there is only the one.
 */
public final class DesignEntryAction implements Action2 {
    public final DesignCommands commands;
    public final DesignEntry entry;
    public final byte kind;

    public DesignEntryAction(DesignCommands commands, DesignEntry entry, byte kind) {
        this.commands = commands;
        this.entry = entry;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        commands.openDesign(entry);
        return kotlin.Unit.INSTANCE;
    }
}
