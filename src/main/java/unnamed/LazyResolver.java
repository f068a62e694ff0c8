/*
 * Ignores the holder state and returns the value from one LazyValue built from the factory.
 */
package unnamed;

public final class LazyResolver implements Resolver {
    public final LazyValue state;

    public LazyResolver(ValueFactory factory) {
        this.state = new LazyValue(factory);
    }

    @Override
    public final Object resolve(HolderState holderState) {
        return this.state.getValue();
    }
}
