/*
 * Disposal hook that clears the owner's activeHandle. The kind byte is stored, but both switch
 * branches do the same thing, so every dispose sets activeHandle to null.
 */
package unnamed;

public final class ClearOnDisposeListener implements Disposable {
    public final byte kind;
    public final CoroutineState owner;

    public ClearOnDisposeListener(CoroutineState coroutine, byte kind) {
        this.kind = kind;
        owner = coroutine;
    }

    /** The session under the name the typed-character effect (StateFactory) holds it by. */
    public ClearOnDisposeListener(ModelOwner session, byte kind) {
        // The cast needs the session to be a CoroutineState at runtime, or ClassCastException is
        // thrown.
        this((CoroutineState) session, kind);
    }

    @Override
    public void dispose() {
        switch (kind) {
            case 0:
                owner.activeHandle = null;
                break;
            default:
                owner.activeHandle = null;
        }
    }
}
