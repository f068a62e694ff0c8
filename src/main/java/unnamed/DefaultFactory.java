package unnamed;

/**
 * The default-value factory of a composition local (kind 25 is Defaults.defaultSpec's): read where
 * nothing provides the local, it gives no value.
 */
public final class DefaultFactory implements kotlin.jvm.functions.Function0<Object> {
    public final byte kind;

    public DefaultFactory(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return null;
    }
}
