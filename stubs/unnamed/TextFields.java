// Stand-in for Compose foundation's BasicTextField(value, onValueChange, modifier, enabled,
// textStyle, keyboardOptions, keyboardActions, singleLine, maxLines, minLines,
// visualTransformation, onTextLayout, cursorBrush, decorationBox, composer, changed, changed1,
// defaults): shows the value's text in the text style inside the decoration box. No input
// connection is opened here, so the text is shown, not edited, until the platform text input is
// joined.
package unnamed;

public class TextFields {
    /** The text of a text field value: a String, a CharSequence or a TextFieldValue (l92). */
    static String textOf(Object value) {
        if (value instanceof l92) {
            nb text = ((l92) value).a;
            return text == null ? "" : text.f;
        }
        return value == null ? "" : value.toString();
    }

    public static void basicTextField(Object value, Object onValueChange, Object modifier, boolean enabled, Object textStyle,
            Object keyboardOptions, Object keyboardActions, boolean singleLine, int maxLines, int minLines, Object visualTransformation,
            Object onTextLayout, Object cursorBrush, Object decorationBox, Object composer, int changed, int changed1, int defaults) {
        hi0 c = MatSupport.composer(composer);
        // PasswordVisualTransformation (xe1): the field shows a mask character for each character.
        String text = visualTransformation instanceof xe1 ? ((xe1) visualTransformation).filter(new nb(textOf(value))).f : textOf(value);
        int lines = singleLine ? 1 : maxLines <= 0 ? Integer.MAX_VALUE : maxLines;
        Object style = textStyle;
        Object inner = new kotlin.jvm.functions.Function2<Object, Object, Object>() {
            @Override
            public Object invoke(Object innerComposer, Object innerChanged) {
                TextRenderer2.text(text, null, MatSupport.UNSPECIFIED, 0L, null, null, 0L, null, null, 0L, MatTextNode.OVERFLOW_CLIP,
                        !singleLine, lines, 1, style, innerComposer, 0, 0,
                        0x3FFFE & ~((1 << 12) | (1 << 13) | (1 << 14) | (1 << 17)));
                return kotlin.Unit.INSTANCE;
            }
        };
        MatSupport.startNode(c, new BoxPolicy(null, true), modifier);
        if (decorationBox instanceof kotlin.jvm.functions.Function3) {
            c.W(1);
            ((kotlin.jvm.functions.Function3) decorationBox).invoke(inner, c, 0);
            c.q(false);
        } else {
            c.W(2);
            MatSupport.content2(inner, c, 0);
            c.q(false);
        }
        MatSupport.endNode(c);
    }

    public static void textField(Object value, Object onValueChange, Object modifier, boolean enabled, Object textStyle,
            Object keyboardOptions, Object keyboardActions, boolean singleLine, int maxLines, int minLines, Object visualTransformation,
            Object onTextLayout, Object cursorBrush, Object decorationBox, Object composer, int changed, int changed1, int defaults) {
        basicTextField(value, onValueChange, modifier, enabled, textStyle, keyboardOptions, keyboardActions, singleLine, maxLines,
                minLines, visualTransformation, onTextLayout, cursorBrush, decorationBox, composer, changed, changed1, defaults);
    }
}
