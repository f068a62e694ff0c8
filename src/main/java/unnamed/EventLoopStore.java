/*
 * Holds one EventLoop per thread in a ThreadLocal: current makes a DelayedEventLoop on a thread's
 * first call and reuses it afterwards, set replaces it, and reset drops it so the next current
 * builds a new one.
 */
package unnamed;

/** kotlinx.coroutines.ThreadLocalEventLoop: the calling thread's event loop, made on first use. */
public final class EventLoopStore {
    private static final ThreadLocal<EventLoop> LOOP = new ThreadLocal<>();

    private EventLoopStore() {
    }

    public static EventLoop current() {
        EventLoop loop = LOOP.get();
        if (loop == null) {
            loop = new DelayedEventLoop();
            LOOP.set(loop);
        }
        return loop;
    }

    public static void reset() {
        LOOP.remove();
    }

    public static void set(EventLoop loop) {
        LOOP.set(loop);
    }
}
