/*
 * Wraps a Composer as a context element keyed by one static Fonts instance, so every
 * ComposeElement reports the same key. Children come from the owner's childList whatever node id
 * is passed, and expansion comes from its expanded field. The plus, get and minus context
 * operations are delegated to EmojiLoadCallback helpers.
 */
package unnamed;

import java.util.List;

public final class ComposeElement implements ComposerInfo, CoroutineElement {

    public static final Fonts defaultKey;

    public final Composer owner;

    public ComposeElement(Composer owner) {
        this.owner = owner;
    }

    static {
        defaultKey = new Fonts((byte) 28);
    }

    @Override
    public final List getChildren(Integer nodeId) {
        return this.owner.childList();
    }

    @Override
    public final boolean isExpanded() {
        return this.owner.expanded;
    }

    @Override
    public final ElementKey getKey() {
        return defaultKey;
    }

    @Override
    public final Context2 applyContext(Context2 ec) {
        return EmojiLoadCallback.plusContext(this, ec);
    }

    @Override
    public final CoroutineElement findElement(ElementKey key) {
        return EmojiLoadCallback.getElement(this, key);
    }

    @Override
    public final Object fold(BinaryLambda operation, Object initial) {
        // Calls operation exactly once with the initial value and this element, and returns its
        // result unchanged.
        return operation.apply(initial, this);
    }

    @Override
    public final Context2 getElementByKey(ElementKey key) {
        return EmojiLoadCallback.minusKey(this, key);
    }

}
