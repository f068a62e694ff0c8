package unnamed;

/**
 * A value holder behind a composition local or a layout input (Compose's ValueHolder): resolve
 * reads the value for the given composition-local map. LazyResolver computes it once on first use.
 */
public interface Resolver {
    Object resolve(HolderState state);
}
