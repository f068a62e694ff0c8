package unnamed;

/**
 * One entry of the sketch's row above the tools (ConstrainScreenContent): its name, whether it is
 * on (the tool in hand, a mode that is set: shown in brackets) and what a tap does.
 */
public final class ScreenItem {
    public final String label;
    public final boolean on;
    public final Runnable action;

    public ScreenItem(String label, boolean on, Runnable action) {
        this.label = label;
        this.on = on;
        this.action = action;
    }

    public ScreenItem(String label, Runnable action) {
        this(label, false, action);
    }

    /** The text its button shows. */
    public String shown() {
        return on ? "[" + label + "]" : label;
    }

    public String toString() {
        return "ScreenItem(" + label + ")";
    }
}
