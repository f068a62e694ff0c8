package unnamed;

/**
 * One-argument setters of the model screen's states, by kind: 11 the side panel's tool choice
 * (the chosen panel's name becomes the open panel), 12 the tool category's dismiss (whatever it
 * is given, no category stays open).
 */
public final class SafeMaxFinder implements ValueCallback {
    public final MutableState state;
    public final byte kind;

    public SafeMaxFinder(MutableState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        state.setValue(kind == 11 ? value : null);
        return Unit.INSTANCE;
    }
}
