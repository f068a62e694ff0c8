// Stand-in for Compose foundation's BasicTextFieldKt under its R8 name dg: a = BasicTextField (see
// TextFields).
package unnamed;

public class dg extends TextFields {
    public static void a(Object value, Object onValueChange, Object modifier, boolean enabled, Object textStyle,
            Object keyboardOptions, Object keyboardActions, boolean singleLine, int maxLines, int minLines, Object visualTransformation,
            Object onTextLayout, Object cursorBrush, Object decorationBox, Object composer, int changed, int changed1, int defaults) {
        basicTextField(value, onValueChange, modifier, enabled, textStyle, keyboardOptions, keyboardActions, singleLine, maxLines,
                minLines, visualTransformation, onTextLayout, cursorBrush, decorationBox, composer, changed, changed1, defaults);
    }
}
