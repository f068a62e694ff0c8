package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/** An atomic reference as atomicfu's AtomicRef is read (value, compareAndSet). */
public class AtomicState extends AtomicReference<Object> {
    public AtomicState(Object initial) {
        super(initial);
    }

    public Object getValue() {
        return get();
    }

    public void setValue(Object value) {
        set(value);
    }
}
