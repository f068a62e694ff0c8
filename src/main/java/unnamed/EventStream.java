package unnamed;

/**
 * kotlinx.coroutines.flow.MutableSharedFlow under the app's name, over the real one: emit suspends
 * only when the buffer is full and overflow is SUSPEND; tryEmit never suspends.
 */
public class EventStream {
    public final kotlinx.coroutines.flow.MutableSharedFlow<Object> flow;

    public EventStream(int replay, int extraBufferCapacity, BufferOverflow overflow) {
        this.flow = kotlinx.coroutines.flow.SharedFlowKt.MutableSharedFlow(replay, extraBufferCapacity, overflow.toKotlin());
    }

    public final Object emit(Object value, kotlin.coroutines.Continuation continuation) {
        return flow.emit(value, continuation);
    }

    public final boolean tryEmit(Object value) {
        return flow.tryEmit(value);
    }

    /** Collects every value into collector (a kotlinx FlowCollector); never returns normally. */
    public final Object collect(kotlinx.coroutines.flow.FlowCollector<Object> collector, kotlin.coroutines.Continuation continuation) {
        return flow.collect(collector, continuation);
    }

    public final kotlinx.coroutines.flow.SharedFlow<Object> asSharedFlow() {
        return flow;
    }
}
