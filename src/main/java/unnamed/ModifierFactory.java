/*
 * Context element whose only difference between kinds is the weight: kind 0 reports 0 and every
 * other kind reports 1. Key removal, lookup and context joining go to EmojiLoadCallback helpers
 * for every kind, and fold applies the operation once with this element.
 */
package unnamed;

public final class ModifierFactory implements Modifier3 {
    /**
     * Shared kind-0 instance, so its weight is 0.
     */
    public static final ModifierFactory DEFAULT = new ModifierFactory((byte) 0);
    public final byte kind;

    public ModifierFactory(byte b) {
        this.kind = b;
    }

    @Override
    public final float getWeight() {
        switch (this.kind) {
            case 0:
                return 0.0f;
            default:
                return 1.0f;
        }
    }

    @Override
    public final Context2 minusKey(ElementKey arg0) {
        switch (this.kind) {
            case 0:
                return EmojiLoadCallback.removeKey(this, arg0);
            default:
                return EmojiLoadCallback.removeKey(this, arg0);
        }
    }

    @Override
    public final CoroutineElement get(ElementKey arg0) {
        switch (this.kind) {
            case 0:
                return EmojiLoadCallback.getElement(this, arg0);
            default:
                return EmojiLoadCallback.getElement(this, arg0);
        }
    }

    @Override
    public final Context2 plus(Context2 initial) {
        switch (this.kind) {
            case 0:
                return EmojiLoadCallback.plusContext(this, initial);
            default:
                return EmojiLoadCallback.plusContext(this, initial);
        }
    }

    @Override
    public final Object fold(Function2 operation, Object arg1) {
        switch (this.kind) {
            case 0:
                return operation.invoke(arg1, this);
            default:
                return operation.invoke(arg1, this);
        }
    }
}
