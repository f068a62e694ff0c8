// Stand-in for Compose foundation's TextFieldSelectionManager state as the selection semantics use
// it: the current value, the field's handle state, the offset mapping of the visual
// transformation, whether it is editable, and the controller that takes new values.
package unnamed;

public class CoreTextField {
    public TextFieldValue value;
    public TextFieldState state;
    public OffsetMapping offsetMapping;
    public boolean editable = true;
    public TextFieldController controller;

    public CoreTextField(TextFieldValue value, TextFieldState state, OffsetMapping offsetMapping, TextFieldController controller) {
        this.value = value;
        this.state = state;
        this.offsetMapping = offsetMapping;
        this.controller = controller;
    }
}
