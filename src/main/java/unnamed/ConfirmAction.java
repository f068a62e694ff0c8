/*
 * Runs a confirmation through ConfirmDialogs with the stored arguments. If the confirmed flag
 * reads false afterwards, the optional onDone action runs; otherwise nothing more happens.
 */
package unnamed;

import java.util.Map;

public final class ConfirmAction implements Action2 {

    public final Action2 onDone;

    public final Map map;

    public final boolean flag;

    public final double threshold;

    public final String name;

    public final BinaryLambda callback;

    public final MutableValue valueHolder;

    public final MutableValue confirmed;

    public ConfirmAction(Action2 onDone, Map map, boolean flag, double threshold, String name, BinaryLambda callback, MutableValue valueHolder, MutableValue confirmed) {
        this.onDone = onDone;
        this.map = map;
        this.flag = flag;
        this.threshold = threshold;
        this.name = name;
        this.callback = callback;
        this.valueHolder = valueHolder;
        this.confirmed = confirmed;
    }

    @Override
    public final Object run() {
        ConfirmDialogs.confirm(map, flag, threshold, name, callback, valueHolder, confirmed);

        // Reads confirmed after confirm returns, so any change confirm makes to that value decides
        // whether onDone runs.
        if (!((Boolean) confirmed.getValue())) {
            Action2 task = onDone;

            if (task != null) {
                task.run();
            }
        }
        return UnitValue.INSTANCE;
    }
}
