package unnamed;

/** A composable lambda under its R8 name (h(composer, changed)); see {@link ComposableBlock}. */
public interface ep extends ComposableContent {
}
