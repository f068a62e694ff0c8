/*
 * Keeps one ProviderValue in a state holder, created on the first resolve and reused afterwards.
 * Creation evaluates valueCallback2 twice against the handler's current state for the initial and
 * target values, converts the target through params, and registers the new Item in the handler's
 * animations.
 */
package unnamed;

public final class ValueCache {

    public final FallbackHandler handler;

    public final TwoWayConverter params;

    public final StateHolder state = NodeInvalidator.create(null);

    public ValueCache(FallbackHandler fallbackHandler, TwoWayConverter gradientParams, String str) {
        this.handler = fallbackHandler;
        this.params = gradientParams;
    }

    public final ProviderValue resolve(ValueCallback valueCallback, Object obj, Node fragmentNode, ValueCallback valueCallback2) {
        StateHolder stateHolder = this.state;
        ProviderValue value = (ProviderValue) stateHolder.getValue();
        FallbackHandler fallbackHandler = this.handler;
        if (value == null) {
            Object initial = valueCallback2.invoke(fallbackHandler.currentState());
            Object target = valueCallback2.invoke(fallbackHandler.currentState());
            TwoWayConverter gradientParams = this.params;
            hb fragmentNode2 = (hb) gradientParams.convertToVector.invoke(target);
            fragmentNode2.d();
            Item item = new Item(fallbackHandler, initial, fragmentNode2, gradientParams);
            value = new ProviderValue(this, item, valueCallback, valueCallback2);
            stateHolder.setValue(value);
            fallbackHandler.animations.add(item);
        }
        // Each call replaces both providers before evaluating, so the latest callbacks are used
        // even when the value was cached.
        value.secondaryProvider = valueCallback2;
        value.primaryProvider = valueCallback;
        value.evaluate(fallbackHandler.segment(), obj, fragmentNode);
        return value;
    }
}
