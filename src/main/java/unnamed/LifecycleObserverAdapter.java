/*
 * Routes lifecycle events to one of three kinds of target, selected by the kind byte. Kind 0 is a
 * FullLifecycleObserver whose callbacks are followed by a chained listener held in info. Kind 1
 * removes itself and starts info on the first ON_START. Any other kind is a reflective observer
 * whose handlers are looked up per event in a ClassInfo. The one-argument constructor always
 * builds the reflective kind and takes its ClassInfo from a shared cache, creating it on a miss;
 * the three-argument constructor sets all three fields directly.
 */
package unnamed;

import java.util.HashMap;
import java.util.List;

public final class LifecycleObserverAdapter implements EventListener {
    public final byte kind;
    public final Object target;
    public final Object info;

    public LifecycleObserverAdapter(LifecycleObserver3 observer) {
        kind = 2;
        target = observer;
        ClassInfoCache cache = ClassInfoCache.instance;
        Class observerClass = observer.getClass();
        ClassInfo cached = (ClassInfo) cache.callbackMap.get(observerClass);
        // A cache hit avoids rebuilding ClassInfo for an observer class already seen.
        info = cached == null ? cache.createInfo(observerClass, null) : cached;
    }

    @Override
    public final void handleEvent(Session session,
                                  LifecycleEvent event) {
        switch (kind) {
            case 0:
                FullLifecycleObserver observer = (FullLifecycleObserver) target;
                // ON_CREATE, ON_PAUSE and ON_DESTROY call nothing on the observer but still reach
                // the chained listener below, and ON_ANY is rejected as a real event.
                switch (event) {
                    case ON_CREATE:
                    case ON_PAUSE:
                    case ON_DESTROY:
                        break;
                    case ON_STOP:
                        observer.onStop(session);
                        break;
                    case ON_START:
                        observer.onStart(session);
                        break;
                    case ON_RESUME:
                        observer.onResume(session);
                        break;
                    case ON_ANY:
                        Log2.throwIllegalArgument("ON_ANY must not been send by anybody");
                        return;
                    default:
                        Log3.throwNoWhenBranchMatched();
                        return;
                }
                EventListener mListener = (EventListener) info;
                // When info is null, only the observer is notified.
                if (mListener != null) {
                    mListener.handleEvent(session, event);
                }
                break;
            case 1:
                // Removing itself before starting means the start runs on the first ON_START only.
                if (event == LifecycleEvent.ON_START) {
                    ((Owner) target).removeObserver(this);
                    ((Reset) info).start();
                }
                break;
            default: {
                ClassInfo classInfo = (ClassInfo) this.info;
                LifecycleObserver3 reflectiveObserver = (LifecycleObserver3) target;
                HashMap handlers = classInfo.handlersByEvent;
                // handlers for the event itself, then those registered for any event
                ClassInfo.invokeCallbacks((List) handlers.get(event), session, event, reflectiveObserver);
                ClassInfo.invokeCallbacks((List) handlers.get(LifecycleEvent.ON_ANY), session, event, reflectiveObserver);
            }
        }
    }

    public LifecycleObserverAdapter(Object target, Object info, byte kind) {
        this.kind = kind;
        this.target = target;
        this.info = info;
    }
}
