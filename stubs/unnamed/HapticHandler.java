// Stand-in for Compose UI's HapticFeedback as the text field state holds it: whoever is told when a
// drag moves the caret (CaretListener is the implementation the selection drag calls).
package unnamed;

public interface HapticHandler {
}
