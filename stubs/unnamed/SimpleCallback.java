// Stand-in for an R8-merged Compose foundation lambda class (a byte kind picks the body): kind 27 is
// LegacyTextFieldState's initial onValueChangeOriginal, `{}`, which ignores the value it gets.
package unnamed;

public final class SimpleCallback implements ValueCallback {
    public final byte kind;

    public SimpleCallback(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        if (kind == 27) {
            return kotlin.Unit.INSTANCE;
        }
        throw new UnsupportedOperationException("SimpleCallback kind " + kind + ": that merged lambda body is not known here");
    }
}
