/*
 * Wraps one callback in a node element. createState builds an InsetContainer around it, and bind
 * writes the callback into an existing container's action. Equality compares the callback by
 * reference and the hash comes from the callback's own hashCode.
 */
package unnamed;

/// Modifier element that passes a callback to [InsetContainer].
final class CallbackNodeElement extends ModifierElement {

    public final Action2 callback;

    public CallbackNodeElement(Action2 callback) {
        this.callback = callback;
    }

    @Override
    public final ModifierNode createState() {
        ModifierNode node = new InsetContainer(this.callback);
        return node;
    }

    @Override
    public final int hashCode() {
        Action2 value = this.callback;
        int result = value.hashCode();
        return result;
    }

    @Override
    public final boolean equals(Object other) {
        boolean result = true;
        if (other == this) {
            return result;
        } else {
            if (other instanceof CallbackNodeElement) {
                Action2 otherCallback = ((CallbackNodeElement) other).callback;
                // This is a reference comparison, so elements wrapping equal but distinct callback
                // objects are unequal.
                if (this.callback != otherCallback) {
                    result = false;
                }
            } else {
                result = false;
            }
            return result;
        }
    }

    @Override
    public final void bind(ModifierNode node) {
        // The node must be an InsetContainer, as createState produces; any other node throws
        // ClassCastException here.
        InsetContainer container = (InsetContainer) node;
        Action2 value = this.callback;
        container.action = value;
    }
}
