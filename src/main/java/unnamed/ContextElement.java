/*
 * Base for a context element that is its own one-entry context. It carries its key and folds by
 * applying the operation to the initial value and itself, while plus, lookup and key removal are
 * delegated to EmojiLoadCallback helpers.
 */
package unnamed;

public abstract class ContextElement implements CoroutineElement {
    public final ElementKey key;

    public ContextElement(ElementKey elementKey) {
        this.key = elementKey;
    }

    @Override
    public final ElementKey getKey() {
        return this.key;
    }

    @Override
    public final Context2 plusContext(Context2 that) {
        return EmojiLoadCallback.plus(this, that);
    }

    @Override
    public CoroutineElement getElement(ElementKey elementKey) {
        return EmojiLoadCallback.get(this, elementKey);
    }

    @Override
    public final Object foldContext(Object initial, BinaryLambda operation) {
        return operation.placePoint(initial, this);
    }

    @Override
    public Context2 minusKeyContext(ElementKey key) {
        return EmojiLoadCallback.minusKey(this, key);
    }
}
