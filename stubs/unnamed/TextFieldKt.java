// Stand-in for Compose material3's TextField(value, onValueChange, modifier, enabled, textStyle,
// label, placeholder, singleLine, maxLines, minLines, ..., colors, ...): a filled field (rounded
// top, container colour) around the BasicTextField of TextFields.
package unnamed;

public class TextFieldKt {
    public static void TextField(Object value, Object onValueChange, Object modifier, boolean enabled, Object textStyle, Object label,
            Object placeholder, boolean singleLine, int maxLines, int minLines, Object visualTransformation, Object keyboardOptions,
            Object colors, Object interactionSource, Object composer, int changed, int changed1, int defaults) {
        hi0 c = MatSupport.composer(composer);
        CornerShape shape = new CornerShape(new CornerSize(4f), new CornerSize(4f), new CornerSize(0f), new CornerSize(0f));
        Modifier2 field = (Modifier2) hr0.K(SizeModifiers.then(MatSupport.clip(MatSupport.background(modifier,
                Colors.SURFACE_CONTAINER_HIGHEST, shape), shape), new DimensionsElement(280f, 56f, Float.NaN, Float.NaN, true)),
                16f, 16f, 16f, 16f, 0);
        MatSupport.withContentColor(c, Colors.ON_SURFACE, () -> TextFields.basicTextField(value, onValueChange, field, enabled,
                textStyle, keyboardOptions, null, singleLine, maxLines, minLines, visualTransformation, null, null, null, c, 0, 0, 0));
    }
}
