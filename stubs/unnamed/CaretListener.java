// Stand-in for Compose UI's HapticFeedback as the selection drag calls it: performHapticFeedback(type)
// with a HapticFeedbackType value (0 long press, 9 text handle move, as Android's constants).
package unnamed;

public interface CaretListener extends HapticHandler {
    void onCaretMoved(int hapticFeedbackType);
}
