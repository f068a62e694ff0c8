package unnamed;

/**
 * A text field's input state (Compose's LegacyTextFieldState, the part the input session uses):
 * the edit processor, the value-change and IME-action callbacks, the session while one runs, and
 * whether the field has focus.
 */
public class TextInputState {
    public EditProcessor editProcessor;
    public InputCallback onValueChange;
    public InputCallback onImeAction;
    public InputSession inputSession;
    public boolean focused;

    public TextInputState(EditProcessor editProcessor, InputCallback onValueChange, InputCallback onImeAction) {
        this.editProcessor = editProcessor;
        this.onValueChange = onValueChange;
        this.onImeAction = onImeAction;
    }

    public final boolean hasFocus() {
        return focused;
    }
}
