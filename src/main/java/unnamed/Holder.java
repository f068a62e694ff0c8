package unnamed;

import android.app.Activity;

import java.util.ArrayDeque;
import java.util.List;

/**
 * R8-merged small holder. Its forms:
 * - an activity-result launcher (androidx ActivityResultLauncher) from BaseActivity.registerForResult:
 *   launch(input) starts the contract's intent; the result goes to the listener;
 * - the region arrays Core takes (sizes, ids, values) built from a list of RegionRef: per region
 *   its curve-id count, all curve ids in order, and its (u, v) pick point;
 * - a value with the previous holder (a chain), a disposable handle, a counter, a task queue.
 */
public class Holder {
    // launcher
    public final BaseActivity activity;
    public final int requestCode;
    public final CharUtils contract;
    /** The ActivityResultListener the result goes to (its onResult(Object)). */
    public final Object listener;

    // region arrays (int[], int[], double[])
    public Object sizes;
    public Object ids;
    public Object values;

    // value chain
    public final Object value;
    public final Holder previous;

    /** A handle to dispose with this holder, if any. */
    public DisposableHandle handle;
    /** A counter the holder's owner reads (a ProgressHolder-like int holder). */
    public Object counter;
    /** Queued items for a holder used as a queue. */
    public final ArrayDeque<Object> items = new ArrayDeque<>();
    public final byte kind;

    public Holder(BaseActivity activity, int requestCode, CharUtils contract, Object listener) {
        this.activity = activity;
        this.requestCode = requestCode;
        this.contract = contract;
        this.listener = listener;
        this.value = null;
        this.previous = null;
        this.kind = -1;
    }

    /**
     * Flattens regions: each RegionRef(curveIds, u, v) gives its curve-id count, its curve ids and
     * its pick point; a plain number gives a size alone. (RegionRef is read by its field names, so
     * this holder does not depend on that class compiling.)
     */
    public Holder(List regions) {
        this.activity = null;
        this.requestCode = 0;
        this.contract = null;
        this.listener = null;
        this.value = regions;
        this.previous = null;
        this.kind = -1;
        int count = regions.size();
        int[] sizes = new int[count];
        double[] values = new double[2 * count];
        java.util.ArrayList<Integer> ids = new java.util.ArrayList<>();
        for (int i = 0; i < count; i++) {
            Object region = regions.get(i);
            if (region instanceof Number) {
                sizes[i] = ((Number) region).intValue();
                continue;
            }
            List curveIds = region instanceof List ? (List) region : (List) StepBuilder.field(region, "curveIds");
            if (curveIds != null) {
                sizes[i] = curveIds.size();
                for (Object id : curveIds) {
                    ids.add(((Number) id).intValue());
                }
            }
            Object u = StepBuilder.field(region, "u");
            Object v = StepBuilder.field(region, "v");
            values[2 * i] = u instanceof Number ? ((Number) u).doubleValue() : 0.0d;
            values[2 * i + 1] = v instanceof Number ? ((Number) v).doubleValue() : 0.0d;
        }
        int[] idArray = new int[ids.size()];
        for (int i = 0; i < idArray.length; i++) {
            idArray[i] = ids.get(i);
        }
        this.sizes = sizes;
        this.ids = idArray;
        this.values = values;
    }

    /** A value held in front of the previous holder. */
    public Holder(Object value, Holder previous) {
        this.activity = null;
        this.requestCode = 0;
        this.contract = null;
        this.listener = null;
        this.value = value;
        this.previous = previous;
        this.kind = -1;
    }

    /** An empty holder of the given kind (used as a queue). */
    public Holder(byte kind) {
        this.activity = null;
        this.requestCode = 0;
        this.contract = null;
        this.listener = null;
        this.value = null;
        this.previous = null;
        this.kind = kind;
    }

    /** Launcher: starts the contract's intent for input; the result reaches the listener. */
    public void launch(Object input) {
        if (activity == null) {
            throw new IllegalStateException("Not an activity-result launcher");
        }
        activity.launchFor(this, input);
    }

    /** Launcher: forgets the registration; later results are not delivered. */
    public void unregister() {
        if (activity != null) {
            activity.unregister(this);
        }
    }

    /** Hands a parsed result to the listener's onResult(Object). */
    final void deliver(Object result) {
        try {
            listener.getClass().getMethod("onResult", Object.class).invoke(listener, result);
        } catch (java.lang.reflect.InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            throw new RuntimeException(cause);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("The result listener has no onResult(Object)", e);
        }
    }

    /** The activity a launcher belongs to (for callers that hold it as a plain Activity). */
    public final Activity getActivity() {
        return activity;
    }
}
