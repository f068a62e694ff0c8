package unnamed;

/** A composable lambda under another name; render is its spelling of invoke(composer, changed). */
public interface ComposableContent extends ComposableBlock {
    default Object render(Object composer, Object changed) {
        return invoke(composer, changed);
    }
}
