// Stand-in for Compose UI's PopupProperties as the dropdown menu passes them: whether the popup
// takes focus (a focusable popup gets the back key and closes on an outside tap).
package unnamed;

public final class PanelProperties {
    public final boolean focusable;
    public final boolean dismissOnBackPress;
    public final boolean dismissOnClickOutside;

    public PanelProperties(boolean focusable) {
        this.focusable = focusable;
        this.dismissOnBackPress = true;
        this.dismissOnClickOutside = true;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof PanelProperties && ((PanelProperties) other).focusable == focusable;
    }

    @Override
    public int hashCode() {
        return Boolean.hashCode(focusable);
    }
}
