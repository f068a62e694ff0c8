/*
 * Reads six UI states (text, width, flag, size, colour option and a label value) and passes them
 * to the validator. When validation succeeds, the label value becomes EditorMenus.defaultLabel.
 * Kind 0 returns Unit whatever the outcome, and every other kind returns the validation result as
 * a Boolean. The states are read at execute time, so each run sees their current values.
 */
package unnamed;

public final class ValidationAction implements Action2 {

    public final byte kind;
    public final CoroutineState validator;
    public final MutableState textState;
    public final MutableState widthState;
    public final MutableState flagState;
    public final MutableState sizeState;
    public final MutableState colorState;
    public final MutableState valueState;

    public ValidationAction(CoroutineState coroutineState, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, MutableState mutableState5, MutableState mutableState6, byte b) {
        this.kind = b;
        this.validator = coroutineState;
        this.textState = mutableState;
        this.widthState = mutableState2;
        this.flagState = mutableState3;
        this.sizeState = mutableState4;
        this.colorState = mutableState5;
        this.valueState = mutableState6;
    }

    @Override
    public final Object execute() {
        byte kind = this.kind;
        State valueState = this.valueState;
        State colorState = this.colorState;
        State sizeState = this.sizeState;
        State flagState = this.flagState;
        State widthState = this.widthState;
        State textState = this.textState;
        switch (kind) {
            case 0: {
                // The text comes from the field value's annotated text; the flag is unboxed from a
                // Boolean, so a null flag throws.
                String text = ((TextFieldValue) textState.getValue()).annotated.text;
                double width = ((Number) widthState.getValue()).doubleValue();
                boolean flag = (Boolean) flagState.getValue();
                double size = ((Number) sizeState.getValue()).doubleValue();
                ColorOption color = (ColorOption) colorState.getValue();
                String value = (String) valueState.getValue();
                if (this.validator.validate(text, width, flag, size, color, value)) {
                    // The label is read from its state again at this point.
                    EditorMenus.defaultLabel = (String) valueState.getValue();
                }
                return Unit.INSTANCE;
            }
            default: {
                String text = ((TextFieldValue) textState.getValue()).annotated.text;
                double width = ((Number) widthState.getValue()).doubleValue();
                boolean flag = (Boolean) flagState.getValue();
                double size = ((Number) sizeState.getValue()).doubleValue();
                ColorOption color = (ColorOption) colorState.getValue();
                String value = (String) valueState.getValue();
                boolean valid = this.validator.validate(text, width, flag, size, color, value);
                if (valid) {
                    EditorMenus.defaultLabel = (String) valueState.getValue();
                }
                // The result is returned boxed, so callers of this kind can act on success.
                return valid;
            }
        }
    }
}
