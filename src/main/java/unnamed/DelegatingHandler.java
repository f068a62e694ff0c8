/*
 * Wraps the given initializer in a lazy value created through Lazies.create and keeps it as
 * dispatcher.
 */
package unnamed;

public final class DelegatingHandler extends Coroutines implements ArgumentAccessor {

    public final LazyValue dispatcher;

    public DelegatingHandler(Action2 initializer) {
        this.dispatcher = Lazies.create(initializer);
    }

}
