package unnamed;

/**
 * kotlinx.coroutines.flow.FlowCollector under its R8 name: m(value, continuation) is emit, so a
 * collector written against the app's name can collect a kotlinx Flow.
 */
public interface vd0 extends kotlinx.coroutines.flow.FlowCollector<Object> {
    Object m(Object value, qt continuation);

    @Override
    default Object emit(Object value, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        qt cont = continuation instanceof qt ? (qt) continuation : CoroutineBridge.continuation(continuation);
        return m(value, cont);
    }
}
