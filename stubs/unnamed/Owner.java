// Stand-in for androidx.lifecycle.Lifecycle / LifecycleRegistry: holds an owner's state and moves
// each observer through the events between its state and the owner's, in the order they were added.
package unnamed;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Owner {
    /** The current state; read directly by callers. */
    public LifecycleStage state = LifecycleStage.INITIALIZED;
    /**
     * The provider is held strongly here, whereas LifecycleRegistry keeps its owner through a
     * WeakReference and stops syncing once that owner has been collected.
     */
    public final Session provider;
    private final LinkedHashMap<Object, ObserverState> observers = new LinkedHashMap<>();
    private boolean syncing;
    private boolean syncAgain;

    public Owner(Session provider) {
        this.provider = provider;
    }

    public final LifecycleStage getCurrentState() {
        return state;
    }

    /** Adds an observer and brings it up to the current state at once (not past DESTROYED/INITIALIZED). */
    public void addObserver(Object observer) {
        // No main-thread check is made here or in removeObserver, handleLifecycleEvent or
        // setCurrentState, unlike LifecycleRegistry, which by default throws when these run off
        // the main thread.
        if (observers.containsKey(observer)) {
            return;
        }
        ObserverState entry = new ObserverState(observer, state == LifecycleStage.DESTROYED ? LifecycleStage.DESTROYED : LifecycleStage.INITIALIZED);
        observers.put(observer, entry);
        while (entry.state.compareTo(state) < 0 && observers.containsKey(observer)) {
            LifecycleEvent event = LifecycleEvent.upFrom(entry.state);
            if (event == null) {
                break;
            }
            entry.dispatch(provider, event);
        }
    }

    public void removeObserver(Object observer) {
        observers.remove(observer);
    }

    /** Another spelling of addObserver used by view elements. */
    public void attach(Object observer) {
        addObserver(observer);
    }

    public final int getObserverCount() {
        return observers.size();
    }

    public void handleLifecycleEvent(LifecycleEvent event) {
        moveTo(event.getTargetState());
    }

    public void setCurrentState(LifecycleStage next) {
        moveTo(next);
    }

    private void moveTo(LifecycleStage next) {
        if (state == next) {
            return;
        }
        if (state == LifecycleStage.INITIALIZED && next == LifecycleStage.DESTROYED) {
            throw new IllegalStateException("no event down from INITIALIZED in component " + provider);
        }
        state = next;
        if (syncing) {
            syncAgain = true;
            return;
        }
        syncing = true;
        try {
            do {
                syncAgain = false;
                sync();
            } while (syncAgain);
        } finally {
            syncing = false;
        }
        if (state == LifecycleStage.DESTROYED) {
            observers.clear();
        }
    }

    // Moves every observer to the owner's state: down in reverse order of adding, up in order.
    private void sync() {
        List<ObserverState> entries = new ArrayList<>(observers.values());
        for (int i = entries.size() - 1; i >= 0; i--) {
            ObserverState entry = entries.get(i);
            while (entry.state.compareTo(state) > 0 && observers.containsKey(entry.observer) && !syncAgain) {
                entry.dispatch(provider, LifecycleEvent.downFrom(entry.state));
            }
        }
        for (ObserverState entry : entries) {
            while (entry.state.compareTo(state) < 0 && observers.containsKey(entry.observer) && !syncAgain) {
                LifecycleEvent event = LifecycleEvent.upFrom(entry.state);
                if (event == null) {
                    break;
                }
                entry.dispatch(provider, event);
            }
        }
    }

    /** An observer with the state it has been moved to. */
    static final class ObserverState {
        final Object observer;
        LifecycleStage state;

        ObserverState(Object observer, LifecycleStage state) {
            this.observer = observer;
            this.state = state;
        }

        void dispatch(Session owner, LifecycleEvent event) {
            state = event.getTargetState();
            deliver(observer, owner, event);
        }
    }

    /**
     * Hands one event to an observer in the form it takes: an EventListener, a
     * FullLifecycleObserver, methods marked @OnLifecycleEvent, or (for observer interfaces under
     * other names) a two-argument onStateChanged whose event type has constants of the same names.
     */
    static void deliver(Object observer, Session owner, LifecycleEvent event) {
        boolean handled = false;
        if (observer instanceof FullLifecycleObserver) {
            FullLifecycleObserver full = (FullLifecycleObserver) observer;
            switch (event) {
                case ON_CREATE:
                    full.onCreate(owner);
                    break;
                case ON_START:
                    full.onStart(owner);
                    break;
                case ON_RESUME:
                    full.onResume(owner);
                    break;
                case ON_PAUSE:
                    full.onPause(owner);
                    break;
                case ON_STOP:
                    full.onStop(owner);
                    break;
                case ON_DESTROY:
                    full.onDestroy(owner);
                    break;
                default:
                    break;
            }
            handled = true;
        }
        if (observer instanceof EventListener) {
            ((EventListener) observer).handleEvent(owner, event);
            return;
        }
        if (handled) {
            return;
        }
        if (invokeAnnotated(observer, owner, event)) {
            return;
        }
        invokeStateChanged(observer, owner, event);
    }

    private static final Map<Class<?>, List<Method>> ANNOTATED = new java.util.HashMap<>();

    private static boolean invokeAnnotated(Object observer, Session owner, LifecycleEvent event) {
        List<Method> methods;
        synchronized (ANNOTATED) {
            methods = ANNOTATED.get(observer.getClass());
            if (methods == null) {
                methods = new ArrayList<>();
                for (Class<?> type = observer.getClass(); type != null && type != Object.class; type = type.getSuperclass()) {
                    for (Method method : type.getDeclaredMethods()) {
                        if (method.getAnnotation(OnLifecycleEvent.class) != null) {
                            method.setAccessible(true);
                            methods.add(method);
                        }
                    }
                }
                ANNOTATED.put(observer.getClass(), methods);
            }
        }
        if (methods.isEmpty()) {
            return false;
        }
        for (Method method : methods) {
            LifecycleEvent wanted = method.getAnnotation(OnLifecycleEvent.class).value();
            if (wanted != event && wanted != LifecycleEvent.ON_ANY) {
                continue;
            }
            try {
                // Parameters are not validated as in androidx.lifecycle, which rejects an
                // @OnLifecycleEvent method with more than two parameters, a first parameter that
                // is not a LifecycleOwner, or a second parameter on any event but ON_ANY; here a
                // method with three or more parameters fails inside invoke with an
                // IllegalArgumentException.
                switch (method.getParameterCount()) {
                    case 0:
                        method.invoke(observer);
                        break;
                    case 1:
                        method.invoke(observer, owner);
                        break;
                    default:
                        method.invoke(observer, owner, event);
                        break;
                }
            } catch (java.lang.reflect.InvocationTargetException e) {
                throw new RuntimeException("Failed to call observer method", e.getCause());
            } catch (IllegalAccessException e) {
                throw new RuntimeException(e);
            }
        }
        return true;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static void invokeStateChanged(Object observer, Session owner, LifecycleEvent event) {
        for (Method method : observer.getClass().getMethods()) {
            if (!method.getName().equals("onStateChanged") || method.getParameterCount() != 2) {
                continue;
            }
            Class<?> sourceType = method.getParameterTypes()[0];
            Class<?> eventType = method.getParameterTypes()[1];
            Object value;
            if (eventType.isInstance(event)) {
                value = event;
            } else if (eventType.isEnum()) {
                try {
                    value = Enum.valueOf((Class) eventType, event.name());
                } catch (IllegalArgumentException e) {
                    continue;
                }
            } else {
                continue;
            }
            if (owner != null && !sourceType.isInstance(owner)) {
                continue;
            }
            try {
                method.invoke(observer, owner, value);
            } catch (java.lang.reflect.InvocationTargetException e) {
                Throwable cause = e.getCause();
                if (cause instanceof RuntimeException) {
                    throw (RuntimeException) cause;
                }
                throw new RuntimeException(cause);
            } catch (IllegalAccessException e) {
                throw new RuntimeException(e);
            }
            return;
        }
    }
}
