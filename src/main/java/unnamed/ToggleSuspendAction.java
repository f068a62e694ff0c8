/*
 * Coroutine body with two modes in one class: mode 0 starts a Source on the owning Host and mode 1
 * ends it. Each mode emits the matching event through the host's flow holder when one exists.
 * invoke makes a fresh instance of the same mode bound to the given continuation and runs its body
 * at once, and create keeps both the mode and the host. The host's source field is the shared
 * state that turns a repeated start or stop into a no-op.
 */
package unnamed;

public final class ToggleSuspendAction extends Continuation2 implements BinaryLambda {

    public final byte mode;
    public final Host owner;

    public ToggleSuspendAction(Host host, qt continuation, byte byte0) {
        super(2, continuation);
        mode = byte0;
        owner = host;
    }

    @Override
    public final Object invoke(Object obj, Object obj1) {
        byte byte0 = mode;
        kotlin.Unit unit = ve2.a;
        qt continuation = (qt) obj1;
        // Both branches do the same thing, because create already carries the mode over.
        switch (byte0) {
            case 0:
                {
                    ((ToggleSuspendAction) create(continuation, obj)).invokeSuspend(unit);
                    return unit;
                }
            default:
                {
                    ((ToggleSuspendAction) create(continuation, obj)).invokeSuspend(unit);
                    return unit;
                }
        }
    }

    @Override
    public final qt create(qt continuation, Object obj) {
        byte byte0 = mode;
        Host host = owner;
        switch (byte0) {
            case 0:
                return new ToggleSuspendAction(host, continuation, (byte) 0);
            default:
                return new ToggleSuspendAction(host, continuation, (byte) 1);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        byte byte0 = mode;
        kotlin.Unit unit = ve2.a;
        Host host = owner;
        switch (byte0) {
            case 0:
                Results.checkResult(obj);
                // Start a source once and emit it to the flow holder, if any
                if (host.source == null) {
                    Source source = new Source();
                    EventFlowHolder eventflowholder = host.flowHolder;
                    if (eventflowholder != null) {
                        ComposeKt.launch(host.getScope(), null, new EmitEventAction(eventflowholder, source, null, (byte) 0), 3);
                    }
                    // The source is recorded whether or not a flow holder exists, so a later stop
                    // still finds it.
                    host.source = source;
                }
                return unit;
            default:
                {
                    Results.checkResult(obj);
                    // End the current source, if one is running
                    Source source = host.source;
                    if (source != null) {
                        SourceEnd sourceEnd = new SourceEnd(source);
                        EventFlowHolder eventflowholder = host.flowHolder;
                        if (eventflowholder != null) {
                            // The end event wraps the same Source object that the start event
                            // emitted.
                            ComposeKt.launch(host.getScope(), null, new EmitEventAction(eventflowholder, sourceEnd, null, (byte) 1), 3);
                        }
                        // Clearing the field lets the next mode-0 call start a new source.
                        host.source = null;
                    }
                    return unit;
                }
        }
    }
}
