// Stand-in for the suspend lambdas Compose UI launches from its modifier nodes, by kind: 8 brings
// bounds into view for a BoundsRequesterNode. They finish without suspending.
package unnamed;

public final class SuspendDispatch implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final Object first;
    public final Object second;
    public final Object continuation;
    public final byte kind;

    public SuspendDispatch(Object first, Object second, Object continuation, byte kind) {
        this.first = first;
        this.second = second;
        this.continuation = continuation;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        switch (kind) {
            case 8:
                ((BoundsRequesterNode) first).bringIntoView((Bounds) second);
                return kotlin.Unit.INSTANCE;
            default:
                throw new IllegalStateException("SuspendDispatch: no body for kind " + kind);
        }
    }
}
