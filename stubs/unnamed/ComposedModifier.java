// Stand-in for Compose UI's ComposedModifier (Modifier.composed { ... }): a modifier element that
// holds a factory and is replaced, when a layout materializes its modifier, by what the factory
// builds in the current composition (see Equality.materialize).
package unnamed;

public final class ComposedModifier implements Modifier2 {
    /** (Modifier receiver, Composer, Int changed) -> Modifier. */
    public final ChainList factory;

    public ComposedModifier(ChainList factory) {
        this.factory = factory;
    }
}
