package unnamed;

/** A composable lambda under another name; render is its spelling of invoke(composer, changed). */
public interface ComposableContent extends ComposableBlock {
    /** The sculpt's leave dialog's dismiss button label (RenderLambda kind 2; ComposeLambda key 10). */
    Object buttonContent = new ButtonKit.TextContent("Keep sculpting");

    default Object render(Object composer, Object changed) {
        return invoke(composer, changed);
    }
}
