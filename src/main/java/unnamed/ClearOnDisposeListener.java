package unnamed;

public final class ClearOnDisposeListener implements Disposable {
    public final byte kind;
    public final CoroutineState owner;

    public ClearOnDisposeListener(CoroutineState coroutine, byte kind) {
        this.kind = kind;
        owner = coroutine;
    }

    @Override
    public void dispose() {
        // Both kinds behave the same: disposing clears the owner's active handle.
        switch (kind) {
            case 0:
                owner.activeHandle = null;
                break;
            default:
                owner.activeHandle = null;
        }
    }
}
