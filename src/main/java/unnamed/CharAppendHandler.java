/*
 * Handles a typed character by writing new text into textState and then calling
 * TextFieldController.onTextChanged. The mode value chosen at construction decides whether the
 * character is appended to the current text or replaces it. The handler returns ve2.a.
 */
package unnamed;

public final class CharAppendHandler implements ValueCallback {
    public final u71 textState;
    public final byte mode;
    public final TextFieldController textField;

    public CharAppendHandler(TextFieldController textFieldController, u71 state, byte mode) {
        this.mode = mode;
        this.textField = textFieldController;
        this.textState = state;
    }

    @Override // unnamed.ValueCallback
    public final Object onCharTyped(Object obj) {
        byte b = this.mode;
        kotlin.Unit unit = ve2.a;
        TextFieldController textFieldController = this.textField;
        u71 mutableState = this.textState;
        char charValue = ((Character) obj).charValue();
        // Mode 0 appends. Any other mode replaces the text with just the typed character and sets
        // the range to (1, 1). For example, typing 'x' in mode 3 over "abc" yields "x".
        switch (b) {
            default:
                mutableState.setValue(new l92(String.valueOf(charValue), RectFactory.rangeOf(1, 1), 4));
                TextFieldController.onTextChanged(textFieldController);
                break;
            case 0:
                // The range is set to the new length at both ends, which puts it just after the
                // appended character. For example, "ab" plus 'c' gives "abc" with range (3, 3).
                mutableState.setValue(new l92(((l92) mutableState.getValue()).a.f + charValue, RectFactory.rangeOf(((l92) mutableState.getValue()).a.f.length() + 1, ((l92) mutableState.getValue()).a.f.length() + 1), 4));
                TextFieldController.onTextChanged(textFieldController);
                break;
        }
        return unit;
    }
}
