// Stand-in for an R8-merged class of Compose foundation suspend lambdas (uc), told apart by kind.
// 13: the link state effect of the text link scope (LaunchedEffect(Unit) {
// linkStateObserver.collectInteractionsForLinks() }): collects the link's interactions (hover,
// focus, press) into the observer's state bits; the collection runs until the effect is cancelled.
package unnamed;

public final class uc implements oh0 {
    public final Object captured;
    public final byte kind;

    /** completion is the continuation Kotlin passes to a suspend lambda's constructor (null here). */
    public uc(Object captured, Object completion, byte kind) {
        this.captured = captured;
        this.kind = kind;
    }

    @Override
    public Object h(Object scope, Object continuation) {
        switch (kind) {
            case 13: {
                wy0 observer = (wy0) captured;
                kotlinx.coroutines.flow.FlowCollector<Object> collector = (value, cont) -> {
                    observer.onInteraction(value);
                    return kotlin.Unit.INSTANCE;
                };
                return observer.source.flow.eventFlow.collect(collector, (kotlin.coroutines.Continuation) continuation);
            }
            default:
                throw new IllegalStateException("uc: no suspend lambda of kind " + kind);
        }
    }
}
