package unnamed;

/**
 * The side panel's remembered panel opener (kind 2): hands a panel name (or null to close) on to
 * the screen's onSelect, so tools running from the panel open other panels the same way.
 */
public final class SelectCallback implements ValueCallback {
    public final Callback1 onSelect;
    public final byte kind;

    public SelectCallback(Callback1 onSelect, byte kind) {
        this.onSelect = onSelect;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object panel) {
        onSelect.invoke(panel);
        return Unit.INSTANCE;
    }
}
