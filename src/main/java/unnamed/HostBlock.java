package unnamed;

/** A ScopeHost's body as a suspend block CoroutineScope.() -> Any? (kind 0, the only one). */
public final class HostBlock implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final ScopeHost host;
    public final byte kind;

    public HostBlock(ScopeHost host, Object continuation, byte kind) {
        this.host = host;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke(Object scope, Object continuation) {
        return host.runIn((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation<Object>) continuation);
    }
}
