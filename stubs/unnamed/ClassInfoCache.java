// Stand-in for androidx.lifecycle.ClassesInfoCache: per observer class, its @OnLifecycleEvent
// methods (inherited ones included), found once by reflection.
package unnamed;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

public final class ClassInfoCache {
    public static final ClassInfoCache INSTANCE = new ClassInfoCache();
    public static final ClassInfoCache instance = INSTANCE;

    /** Class -> ClassInfo. */
    public final HashMap callbackMap = new HashMap();
    /** Class -> Boolean. */
    public final HashMap hasLifecycleMethods = new HashMap();

    private ClassInfoCache() {
    }

    /** Builds and caches the ClassInfo of klass from its own methods (declaredMethods, or looked up) and its supertypes'. */
    @SuppressWarnings("unchecked")
    public ClassInfo createInfo(Class klass, Method[] declaredMethods) {
        Map handlerToEvent = new HashMap();
        Class superclass = klass.getSuperclass();
        if (superclass != null) {
            ClassInfo superInfo = infoFor(superclass);
            handlerToEvent.putAll(superInfo.handlerToEvent);
        }
        for (Class anInterface : klass.getInterfaces()) {
            handlerToEvent.putAll(infoFor(anInterface).handlerToEvent);
        }
        Method[] methods = declaredMethods != null ? declaredMethods : klass.getDeclaredMethods();
        boolean hasLifecycle = false;
        for (Method method : methods) {
            OnLifecycleEvent annotation = method.getAnnotation(OnLifecycleEvent.class);
            if (annotation == null) {
                continue;
            }
            hasLifecycle = true;
            Class<?>[] params = method.getParameterTypes();
            LifecycleEvent event = annotation.value();
            // Keys are Method objects, which differ per declaring class, so an annotated override
            // sits beside its superclass entry and a differing event does not throw;
            // androidx.lifecycle keys by method name and call type, keeping one entry or throwing.
            if (params.length > 2 || (params.length == 2 && event != LifecycleEvent.ON_ANY)) {
                throw new IllegalArgumentException("Second arg is supported only for ON_ANY value");
            }
            method.setAccessible(true);
            Object previous = handlerToEvent.get(method);
            if (previous != null && previous != event) {
                throw new IllegalArgumentException("Method " + method.getName() + " in " + klass.getName() + " already declared with different @OnLifecycleEvent value: previous value " + previous + ", new value " + event);
            }
            handlerToEvent.put(method, event);
        }
        ClassInfo info = new ClassInfo(handlerToEvent);
        callbackMap.put(klass, info);
        hasLifecycleMethods.put(klass, hasLifecycle);
        return info;
    }

    public ClassInfo infoFor(Class klass) {
        ClassInfo existing = (ClassInfo) callbackMap.get(klass);
        return existing != null ? existing : createInfo(klass, null);
    }
}
