package unnamed;

/**
 * Lambdas that capture nothing, by kind: 5 is the semantics block of the menu button in
 * ComposableLambda kind 5. No file in the build calls that kind, and the block's body is in no
 * file, so running it says so.
 */
public final class StatelessLambda implements ValueCallback {
    public final byte kind;

    public StatelessLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        throw new UnsupportedOperationException("StatelessLambda kind " + kind + " has no body here");
    }
}
