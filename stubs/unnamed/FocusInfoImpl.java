// Stand-in for Compose UI's WindowInfoImpl: the window focus as snapshot state (the host view sets
// it when its window gains or loses focus), so what reads it recomposes.
package unnamed;

public class FocusInfoImpl implements FocusInfo {
    private final MutableState focused = NodeInvalidator.createState(Boolean.FALSE);

    @Override
    public boolean isFocused() {
        return (Boolean) focused.getValue();
    }

    public void setFocused(boolean value) {
        focused.setValue(value);
    }
}
