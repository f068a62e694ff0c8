/*
 * Records source changes in a pending list and applies them to a keyed store under lock a. enqueue
 * wraps each key, applyPending replays the list into the store and then empties it, and remove
 * does both at once. Per-key StateReadRecorder callbacks are cached in a separate map. The
 * constructor registers a dispatch callback in v12.h under lock v12.c, and reset() undoes that
 * through flusher before clearing every collection.
 */
package unnamed;

import java.util.ArrayList;

public final class SlotTableWrapper extends ChangeTrackerBase {
    public final o71 keyedStore = m70.i();
    public final ArrayList pending = new ArrayList<>();
    public final o71 callbackMap = new o71();
    public final no1 flusher;

    public SlotTableWrapper() {
        super((byte) 1);
        DispatchLambda2 callback = new DispatchLambda2(this, (byte) 19);
        v12.b(v12.a);

        synchronized (v12.c) {
            // Registration happens under v12.c, so concurrent registrations cannot lose one
            // another's callbacks.
            v12.h = dn.o0(v12.h, callback);
        }
        flusher = new no1(callback, (byte) 2);
    }

    @Override
    public final void enqueue(ChangeKey action) {
        WrappedSource event = new WrappedSource(action);
        pending.add(event);
    }

    @Override
    public final void applyPending() {
        synchronized (a) {
            ArrayList pending = this.pending;
            int size = pending.size();
            for (int i = 0; i < size; i++) {
                SourceChange item = (SourceChange) pending.get(i);
                // A ValueWithSource stores its value for its source, a WrappedSource goes to
                // m70.F, and any other item type throws po.
                if (item instanceof ValueWithSource) {
                    m70.f(keyedStore, ((ValueWithSource) item).value, ((ValueWithSource) item).source);
                    continue;
                }

                if (!(item instanceof WrappedSource)) {
                    throw new po();
                }
                m70.F(keyedStore, ((WrappedSource) item).source);
            }
        }
        // Clearing after the loop means each queued change is replayed into the store once.
        pending.clear();
    }

    @Override
    public final void reset() {
        // The flusher runs first so the registered callback is handled before local state is
        // wiped.
        flusher.a();
        pending.clear();
        callbackMap.a();
        synchronized (a) {
            keyedStore.a();
        }
    }

    @Override
    public final kh0 obtainCallback(ChangeKey action) {
        o71 callbacks = callbackMap;
        kh0 callback = (kh0) callbacks.g(action);
        // On a miss, one recorder is created and cached, so repeated calls for the same action
        // return the same instance.
        if (callback == null) {
            callback = new StateReadRecorder(this, action);
            int index = callbacks.f(action);
            if (index < 0) {
                // A negative result from f encodes the insertion slot as its bitwise complement;
                // for example, -3 becomes slot 2.
                index = index ^ -1;
            }
            Object[] temp = callbacks.c;
            Object oldValue = temp[index];
            callbacks.b[index] = action;
            temp[index] = callback;
        }
        return callback;
    }

    @Override
    public final void remove(RemovedItem key) {
        callbackMap.k(key);
        enqueue(key);
        // The removal is applied at once rather than waiting for a later applyPending call.
        applyPending();
    }
}
