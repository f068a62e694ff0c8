package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/** Owns the callback (handler) told when its StateTarget's range changes; null when none is set. */
public class StateOwner {
    public final AtomicReference<ValueCallback> handler = new AtomicReference<>();
}
