// Stand-in for Compose UI's HapticFeedbackType boxed (a nullable parameter of the text field
// selection's updateSelection): which haptic feedback a selection change gives, as Android's
// HapticFeedbackConstants (0 long press, 9 text handle move).
package unnamed;

public final class OffsetClamp {
    public final int value;

    public OffsetClamp(int value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof OffsetClamp && ((OffsetClamp) other).value == value;
    }

    @Override
    public int hashCode() {
        return value;
    }

    @Override
    public String toString() {
        return value == 0 ? "LongPress" : value == 9 ? "TextHandleMove" : "Invalid";
    }
}
