// Stand-in for an R8-merged class of Compose foundation's suspend lambdas (StateEffect). Kind 18 is
// the effect of the text magnifier's animated position (rememberAnimatedMagnifierPosition): it
// collects snapshotFlow { target } and moves the Animatable (ItemState) to each new target. The
// Animatable stand-in has no animateTo (spring), so the position snaps to the target; Compose
// itself snaps on horizontal moves and springs only when the target changes line. Other kinds are
// library internals nothing here builds.
package unnamed;

public final class StateEffect implements Function2<Object, Object, Object> {
    public final Object first;
    public final Object second;
    public final byte kind;

    /** (captured state, captured animatable, the continuation of a copy (unused: null), kind). */
    public StateEffect(Object first, Object second, Object continuation, byte kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    /** invoke(CoroutineScope, Continuation): the effect's body as a suspend call. */
    @Override
    @SuppressWarnings("unchecked")
    public Object invoke(Object scope, Object continuation) {
        if (kind != 18) {
            throw new UnsupportedOperationException("StateEffect kind " + kind + ": this merged suspend lambda's body is not available");
        }
        State target = (State) first;
        ItemState animatable = (ItemState) second;
        kotlinx.coroutines.flow.Flow<Object> targets = androidx.compose.runtime.SnapshotStateKt.snapshotFlow(target::getValue);
        kotlinx.coroutines.flow.FlowCollector<Object> collector = (value, emitted) -> {
            animatable.snapTo(value);
            return kotlin.Unit.INSTANCE;
        };
        // collect suspends until the effect's scope is cancelled; its result goes back as ours.
        return targets.collect(collector, (kotlin.coroutines.Continuation<? super kotlin.Unit>) continuation);
    }
}
