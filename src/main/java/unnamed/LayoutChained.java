package unnamed;

/**
 * The model view's onGloballyPositioned callback (kind 0): the view's place in the window sets
 * the commands' view bounds (left, top, and the distances to the window's right and bottom edges),
 * as the sketch canvas's size callback (TextFieldUpdater2 kind 0) does.
 */
public final class LayoutChained implements kh0 {
    public final DesignCommands commands;
    public final byte kind;

    public LayoutChained(DesignCommands commands, byte kind) {
        this.commands = commands;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object coordinates) {
        StreamReader reader = (StreamReader) coordinates;
        long windowSize = Results.rootOf(reader).position();
        Point2 bounds = Results.rootOf(reader).openStream(reader, true);
        commands.setViewBounds(bounds.left, bounds.top, ((int) (windowSize >> 32)) - bounds.right, ((int) (4294967295L & windowSize)) - bounds.bottom);
        return Unit.INSTANCE;
    }
}
