/*
 * Forwards each value collected from a flow to the controller's onStateChange, together with the
 * three stored zm1 values, and finishes at once.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

/** Collects a SyncController's store states (kind 2) and passes each to the controller. */
public final class ChangeCollector implements FlowCollector<Object> {
    private final zm1 first;
    private final zm1 second;
    private final zm1 third;
    private final SyncController controller;
    private final byte kind;

    public ChangeCollector(zm1 first, zm1 second, zm1 third, SyncController controller, byte kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public Object emit(Object value, Continuation<? super kotlin.Unit> continuation) {
        // Returns Unit without suspending, so the continuation is never resumed later and the next
        // value arrives only after onStateChange returns.
        controller.onStateChange(value, first, second, third);
        return kotlin.Unit.INSTANCE;
    }
}
