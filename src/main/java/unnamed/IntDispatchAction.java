/*
 * An Action2 that hands one fixed int to a ValueCallback when it is invoked.
 */
package unnamed;

public final class IntDispatchAction implements Action2 {
    public final byte kind;
    public final ValueCallback callback;
    public final int value;

    public IntDispatchAction(ValueCallback valueCallback, int i, byte kind) {
        this.kind = kind;
        this.callback = valueCallback;
        this.value = i;
    }

    /**
     * Every branch of the switch does the same thing: it boxes value as an Integer, passes it to
     * callback and returns the kotlin.Unit held in ve2.a. For example, value 3 leads to
     * callback.invoke(3).
     */
    @Override
    public final Object invoke() {
        byte kind = this.kind;
        ValueCallback valueCallback = this.callback;
        kotlin.Unit unit = ve2.a;
        int i = this.value;
        switch (kind) {
            case 0:
                valueCallback.invoke(Integer.valueOf(i));
                return unit;
            case 1:
                valueCallback.invoke(Integer.valueOf(i));
                return unit;
            case 2:
                valueCallback.invoke(Integer.valueOf(i));
                return unit;
            default:
                valueCallback.invoke(Integer.valueOf(i));
                return unit;
        }
    }
}
