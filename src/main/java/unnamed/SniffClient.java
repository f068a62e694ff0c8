package unnamed;

/**
 * What a plane's "edit" callback is handed: the design's command set, through which it reaches the
 * screen model and the editor (ActionDispatcher's default mode opens a sketch on the plane).
 */
public class SniffClient {
    public final DesignCommands commands;

    public SniffClient(DesignCommands commands) {
        this.commands = commands;
    }
}
