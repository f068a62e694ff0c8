/*
 * Base class for hooks: subclasses must supply ten abstract methods. The rest have defaults that
 * do nothing or return false, null, 1000, DefaultStrategies.a, or the flag held in Cache.A.
 */
package unnamed;

import java.util.Set;

public abstract class RequestHook {
    public void collectInto(Set set) {
    }

    public StateHolder getDefaultStrategy() {
        return DefaultStrategies.a;
    }

    public Listener getListener() {
        return null;
    }

    public long getTimeoutMillis() {
        return 1000L;
    }

    public boolean isEnabled() {
        // Read on every call rather than cached; unboxing throws NullPointerException if Cache.A
        // holds null.
        return ((Boolean) Cache.A.get()).booleanValue();
    }

    public boolean isMultiplexed() {
        return false;
    }

    public boolean isOpen() {
        return false;
    }

    public boolean isStreaming() {
        return false;
    }

    public void onDone() {
    }

    /**
     * The default does nothing with the composer, and the same goes for onEvent.
     */
    public void onEnter(Composer composer) {
    }

    public void onEvent(Composer composer) {
    }

    public void reset() {
    }

    public abstract Adapter createAdapter(Source source);

    public abstract Value createSession(Key key);

    public abstract void detach(Emitter result);

    public abstract Context2 getMapping();

    public abstract void handle(gm1 preferences);

    public abstract void install(Emitter result, BinaryLambda alignmentBlock);

    public abstract ObjectSet intercept(Emitter preferences, EventSource preferences2, BinaryLambda resolver);

    public abstract void onCancel(Emitter result);

    public abstract void onRemoved(Emitter result);

    public abstract ObjectSet transform(Emitter preferences, EventSource preferences2, ObjectSet preferences3);
}
