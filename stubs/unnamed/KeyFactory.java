// Stand-in for Compose foundation's text field value owner (TextFieldController) under the name a
// sketch text field's typed-character effect (the app's StateFactory) holds it by: the
// typed characters it is handed go to the field's value and onTextChange.
package unnamed;

public class KeyFactory extends TextFieldController {
    public KeyFactory(kotlin.jvm.functions.Function1<Object, Object> onValueChange, kotlin.jvm.functions.Function0<Object> onTextChange) {
        super(onValueChange, onTextChange);
    }
}
