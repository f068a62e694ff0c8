// Stand-in for Compose UI's PopupProperties in its default-argument form (mask, focusable): the
// set mask bits (2 dismissOnBackPress, 4 dismissOnClickOutside, 8 securePolicy, 16
// excludeFromSystemGesture) leave those at their defaults, which are all on; only focusable is given.
package unnamed;

public final class PopupConfig implements SlotKey {
    public final boolean focusable;
    public final boolean dismissOnBackPress;
    public final boolean dismissOnClickOutside;
    public final boolean excludeFromSystemGesture;

    public PopupConfig(int defaults, boolean focusable) {
        if ((defaults & 30) != 30) {
            throw new UnsupportedOperationException("PopupConfig: only the focusable-only form (mask 30) is known, got " + defaults);
        }
        this.focusable = focusable;
        this.dismissOnBackPress = true;
        this.dismissOnClickOutside = true;
        this.excludeFromSystemGesture = true;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof PopupConfig && ((PopupConfig) other).focusable == focusable;
    }

    @Override
    public int hashCode() {
        return Boolean.hashCode(focusable);
    }
}
