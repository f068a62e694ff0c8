// Stand-in for Compose foundation's text field value owner: onValueChange receives every new
// TextFieldValue and onTextChanged(controller) tells its listener that the text changed.
package unnamed;

public class TextFieldController {
    public kotlin.jvm.functions.Function1<Object, Object> onValueChange;
    public kotlin.jvm.functions.Function0<Object> onTextChange;

    public TextFieldController(kotlin.jvm.functions.Function1<Object, Object> onValueChange,
            kotlin.jvm.functions.Function0<Object> onTextChange) {
        this.onValueChange = onValueChange;
        this.onTextChange = onTextChange;
    }

    public static void onTextChanged(TextFieldController controller) {
        if (controller != null && controller.onTextChange != null) {
            controller.onTextChange.invoke();
        }
    }
}
