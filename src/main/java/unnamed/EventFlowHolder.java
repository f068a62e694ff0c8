/*
 * Holds one shared event stream, built with DROP_OLDEST overflow, and offers a suspending and a
 * non-suspending way to send events into it.
 */
package unnamed;

public final class EventFlowHolder {

    public final EventStream eventFlow = CoroutineSingletons2.newSharedFlow(1, BufferOverflow.DROP_OLDEST);

    public Object emit(Event3 event, Continuation continuation) {
        Object result = eventFlow.emit(event, continuation);

        // The suspension marker is passed up so the caller suspends; otherwise completion is
        // reported as Unit.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }

        return Unit.INSTANCE;
    }

    public void tryEmit(Event3 event) {
        eventFlow.tryEmit(event);
    }
}
