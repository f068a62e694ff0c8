package unnamed;

/**
 * The suspend block ActionTask kind 20 launches with the design's clip state and a name. Nothing
 * builds that kind, and no caller shows what the block does, so running it says so.
 */
public final class ApplyAction implements BinaryLambda {
    public final ScreenModel controller;
    public final String name;
    public final DesignCommands commands;
    public final ClipState clipState;
    public final Object continuation;

    public ApplyAction(ScreenModel controller, String name, DesignCommands commands, ClipState clipState, Object continuation) {
        this.controller = controller;
        this.name = name;
        this.commands = commands;
        this.clipState = clipState;
        this.continuation = continuation;
    }

    @Override
    public Object invoke(Object scope, Object cont) {
        throw new UnsupportedOperationException("ApplyAction (ActionTask kind 20) has no body here");
    }
}
