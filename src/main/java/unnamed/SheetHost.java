package unnamed;

/**
 * What a sheet action reaches of the screen it runs on: the screen model, switching the screen
 * mode, and resetting the view (the design commands do the work).
 */
public final class SheetHost {
    public final DesignCommands commands;
    public final ScreenModel screen;

    public SheetHost(DesignCommands commands) {
        this.commands = commands;
        this.screen = commands.controller;
    }

    public void setMode(EditorMode mode) {
        commands.selectMode(mode);
    }

    public void reset() {
        commands.reset();
    }
}
