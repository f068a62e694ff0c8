package unnamed;

import java.util.Map;

/**
 * The app's confirm step before an action (an R8-merged helper): a value of the map under name above
 * the threshold needs confirming when flag is set; the callback is told the name and value, the
 * value is kept in valueHolder and confirmed records whether it still waits.
 */
public final class ConfirmDialogs {
    private ConfirmDialogs() {
    }

    public static void confirm(Map map, boolean flag, double threshold, String name, BinaryLambda callback, MutableValue valueHolder,
            MutableValue confirmed) {
        Object value = map.get(name);
        boolean needsConfirm = flag && value instanceof Number && ((Number) value).doubleValue() > threshold;
        if (needsConfirm) {
            valueHolder.setValue(value);
            callback.invoke(name, value);
        }
        confirmed.setValue(needsConfirm);
    }
}
