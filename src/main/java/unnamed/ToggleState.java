package unnamed;

/**
 * Holds a checked flag together with a pending state and an action.
 */
public final class ToggleState implements ToggleHolder {
    /**
     * Starts unchecked. pending and isActive stay null until assigned.
     */
    public final MutableState checked = MutableStateOf.create(false);
    public MutableState pending;
    public Action isActive;

    public final boolean isChecked() {
        return (boolean) checked.getValue();
    }

    public final void update(boolean value) {
        checked.setValue(value);
    }
}
