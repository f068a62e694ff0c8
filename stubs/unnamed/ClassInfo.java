// Stand-in for androidx.lifecycle.ClassesInfoCache.CallbackInfo: an observer class's
// @OnLifecycleEvent methods by event, and how to call them.
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class ClassInfo {
    /** LifecycleEvent -> List of Method. */
    public final HashMap handlersByEvent = new HashMap();
    /** Method -> LifecycleEvent, as the class declares them. */
    public final HashMap handlerToEvent;

    @SuppressWarnings("unchecked")
    public ClassInfo(Map handlerToEvent) {
        this.handlerToEvent = new HashMap(handlerToEvent);
        for (Object entry : handlerToEvent.entrySet()) {
            Map.Entry e = (Map.Entry) entry;
            List methods = (List) handlersByEvent.get(e.getValue());
            if (methods == null) {
                methods = new ArrayList();
                handlersByEvent.put(e.getValue(), methods);
            }
            methods.add(e.getKey());
        }
    }

    /** Calls each method on target with no argument, the owner, or the owner and the event, as it declares. */
    public static void invokeCallbacks(List handlers, Session source, LifecycleEvent event, Object target) {
        if (handlers == null) {
            return;
        }
        for (int i = handlers.size() - 1; i >= 0; i--) {
            Method method = (Method) handlers.get(i);
            try {
                switch (method.getParameterCount()) {
                    case 0:
                        method.invoke(target);
                        break;
                    case 1:
                        method.invoke(target, source);
                        break;
                    default:
                        method.invoke(target, source, event);
                        break;
                }
            } catch (InvocationTargetException e) {
                throw new RuntimeException("Failed to call observer method", e.getCause());
            } catch (IllegalAccessException e) {
                throw new RuntimeException(e);
            }
        }
    }
}
