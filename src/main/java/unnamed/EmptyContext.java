/*
 * A context with no elements that callers share through INSTANCE. Looking up any key finds
 * nothing. Removing a key leaves it unchanged. Folding hands back the initial value without
 * calling the operation.
 */
package unnamed;

import java.io.Serializable;

/** kotlin.coroutines.EmptyCoroutineContext under the app's name: no elements. */
public final class EmptyContext implements CoroutineContext, Serializable {
    public static final EmptyContext INSTANCE = new EmptyContext();

    private EmptyContext() {
    }

    @Override
    public CoroutineElement getElement(ElementKey key) {
        return null;
    }

    @Override
    public Context2 minusKeyContext(ElementKey key) {
        return this;
    }

    @Override
    public Object foldContext(BinaryLambda operation, Object initial) {
        return initial;
    }

    @Override
    public Context2 plusContext(Context2 other) {
        // Adding to the empty context yields the other context itself, so no combined context is
        // built.
        return other;
    }

    @Override
    public kotlin.coroutines.CoroutineContext plus(kotlin.coroutines.CoroutineContext other) {
        return other;
    }

    @Override
    public int hashCode() {
        // A constant hash, since the object carries no state.
        return 0;
    }

    @Override
    public String toString() {
        return "EmptyCoroutineContext";
    }
}
