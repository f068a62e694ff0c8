package unnamed;

/** The composition-local map under another name; see {@link CompositionLocalMap}. */
public interface CompositionLocalScope extends CompositionLocalMap {
}
