package unnamed;

import kotlinx.coroutines.flow.FlowCollector;

/** Collecting an EventStream (a shared flow) from Java-shaped coroutine bodies. */
public final class SharedEventFlow {
    private SharedEventFlow() {
    }

    /** Collects flow into collector; a shared flow never completes, so this returns COROUTINE_SUSPENDED or throws. */
    @SuppressWarnings("unchecked")
    public static Object collect(EventStream flow, FlowCollector<?> collector, Object continuation) {
        return flow.collect((FlowCollector<Object>) collector, CoroutineBody.of(continuation));
    }
}
