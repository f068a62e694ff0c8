/*
 * A value that is recomputed on every read. It takes the cache handler's current pair, maps it
 * through the two providers into the node, then returns the node's stored value.
 */
package unnamed;

public final class ProviderValue implements v32 {
    public final Item node;
    public kh0 primaryProvider;
    public kh0 secondaryProvider;
    public final ValueCache cache;

    public ProviderValue(ValueCache valueCache, Item mutableValue, kh0 valueCallback, kh0 valueCallback2) {
        this.cache = valueCache;
        this.node = mutableValue;
        this.primaryProvider = valueCallback;
        this.secondaryProvider = valueCallback2;
    }

    /**
     * The secondary provider turns each side of the pair into a value, and the primary provider
     * turns the whole pair into an AnimationSpec. An enabled handler applies both ends; otherwise
     * only the second value is applied, together with obj and the nested input.
     */
    public final void evaluate(Pair pair, Object obj, Node nestedScrollInput) {
        Object invoke = this.secondaryProvider.j(pair.second);
        ValueCache valueCache = this.cache;
        boolean isEnabled = valueCache.handler.isEnabled();
        Item item = this.node;
        if (isEnabled) {
            item.applyPair(this.secondaryProvider.j(pair.first), invoke, (AnimationSpec) this.primaryProvider.j(pair));
            return;
        }
        kh0 valueCallback = this.primaryProvider;
        item.applySingle(invoke, (AnimationSpec) valueCallback.j(pair), obj, nestedScrollInput);
    }

    @Override
    public final Object getValue() {
        // Reads pass null for both extra arguments, so only evaluate's other callers can supply
        // them.
        evaluate(this.cache.handler.current(), null, null);
        return this.node.value.getValue();
    }
}
