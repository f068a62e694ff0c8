// Stand-in for Compose material3's TextField(value, onValueChange, modifier, enabled, textStyle,
// label, placeholder, singleLine, maxLines, minLines, ..., colors, ...): a filled field (rounded
// top, container colour, an indicator line along the bottom) around the BasicTextField of TextFields.
package unnamed;

public class TextFieldKt {
    /** The filled field's indicator: a 1 dp line along its bottom. */
    static final MatDrawNode.Painter INDICATOR = scope -> {
        android.graphics.Canvas canvas = MatSupport.canvasOf(scope);
        if (canvas != null) {
            android.graphics.Paint paint = new android.graphics.Paint();
            paint.setColor(MatSupport.argb(Colors.ON_SURFACE_VARIANT));
            canvas.drawRect(0f, scope.getHeight() - MatSupport.density(scope), scope.getWidth(), scope.getHeight(), paint);
        }
    };

    public static void TextField(Object value, Object onValueChange, Object modifier, boolean enabled, Object textStyle, Object label,
            Object placeholder, boolean singleLine, int maxLines, int minLines, Object visualTransformation, Object keyboardOptions,
            Object colors, Object interactionSource, Object composer, int changed, int changed1, int defaults) {
        hi0 c = MatSupport.composer(composer);
        CornerShape shape = new CornerShape(new CornerSize(4f), new CornerSize(4f), new CornerSize(0f), new CornerSize(0f));
        Modifier2 field = SizeModifiers.then(MatSupport.clip(MatSupport.background(modifier,
                Colors.SURFACE_CONTAINER_HIGHEST, shape), shape).then(new MatDrawElement(INDICATOR, false)),
                new DimensionsElement(280f, 56f, Float.NaN, Float.NaN, true));
        // The padding is the field's decoration box: a tap anywhere on the field focuses it.
        kotlin.jvm.functions.Function3<Object, Object, Object, Object> padded = (inner, k, n) -> {
            MatSupport.box(MatSupport.composer(k), hr0.K(k51.a, 16f, 16f, 16f, 16f, 0), null, false, inner);
            return kotlin.Unit.INSTANCE;
        };
        MatSupport.withContentColor(c, Colors.ON_SURFACE, () -> TextFields.basicTextField(value, onValueChange, field, enabled,
                textStyle, keyboardOptions, null, singleLine, maxLines, minLines, visualTransformation, null, null, padded, c, 0, 0, 0));
    }
}
