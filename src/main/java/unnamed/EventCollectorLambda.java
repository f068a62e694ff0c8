package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Collects an interaction source's events into an EventReceiver (LaunchTaskCoroutine): mode 0 tracks
 * presses (PressBegin opens, PressEnd and PressAbort close their press), mode 1 tracks hovers
 * (Source opens, SourceEnd closes its enter). Other events are ignored; a null receiver takes
 * nothing.
 */
public final class EventCollectorLambda implements FlowCollector<Object> {
    public final EventReceiver receiver;
    public final int mode;

    public EventCollectorLambda(EventReceiver receiver, int mode) {
        this.receiver = receiver;
        this.mode = mode;
    }

    @Override
    public Object emit(Object event, Continuation<? super kotlin.Unit> continuation) {
        EventReceiver receiver = this.receiver;
        if (receiver != null) {
            if (mode == 0) {
                if (event instanceof PressBegin) {
                    receiver.begin(event);
                } else if (event instanceof PressEnd) {
                    receiver.end(((PressEnd) event).press);
                } else if (event instanceof PressAbort) {
                    receiver.end(((PressAbort) event).press);
                }
            } else {
                if (event instanceof Source) {
                    receiver.begin(event);
                } else if (event instanceof SourceEnd) {
                    receiver.end(((SourceEnd) event).enter);
                }
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
