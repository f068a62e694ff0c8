/*
 * Passes each value a flow emits to one target's onUpdate, together with the ref fixed at
 * construction. The kind chosen then decides which target type receives the value. emit finishes
 * at once with Unit rather than suspending.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Collects store states for one target, chosen by kind: 2 = ProgressTracker (with a boolean ref),
 * 5 = SelectionWatcher (with an int ref).
 */
public final class UpdateCollector implements FlowCollector<Object> {
    private final Object ref;
    private final Object target;
    private final byte kind;

    public UpdateCollector(Object ref, Object target, byte kind) {
        this.ref = ref;
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object emit(Object value, Continuation<? super kotlin.Unit> continuation) {
        switch (kind) {
            case 2:
                ((ProgressTracker) target).onUpdate(value, (i71) ref);
                break;
            case 5:
                ((SelectionWatcher) target).onUpdate(value, (zm1) ref);
                break;
            // Any other kind fails on the first emitted value, not when the collector is built.
            default:
                throw new IllegalStateException("UpdateCollector kind " + kind);
        }
        return kotlin.Unit.INSTANCE;
    }
}
