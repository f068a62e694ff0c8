package unnamed;

/**
 * The model screen's views chip (kind 1): the button back to the home view, as the side panel's
 * views chip (ViewLambda kind 0) shows it.
 */
public final class ControllerLambda extends DesignContent {
    public final DesignCommands commands;
    public final byte kind;

    public ControllerLambda(DesignCommands commands, byte kind) {
        this.commands = commands;
        this.kind = kind;
    }

    @Override
    protected void compose(hi0 composer) {
        new ViewLambda(commands, (byte) 0).invoke(composer, 0);
    }
}
