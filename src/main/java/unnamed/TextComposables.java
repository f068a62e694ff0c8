/*
 * Forwards every argument unchanged to TextRenderer2.text, so calls through either class render
 * the same text. The class holds only this static method.
 */
package unnamed;

/** The Text composable as ContentLambda names it: the same call as TextRenderer2.text. */
public final class TextComposables {
    private TextComposables() {
    }

    public static void text(Object text, Object modifier, long color, long fontSize, Object fontWeight, Object fontFamily,
            long letterSpacing, Object textDecoration, Object textAlign, long lineHeight, int overflow, boolean softWrap,
            int maxLines, int minLines, Object style, Object composer, int changed, int changed1, int defaults) {
        // The three trailing ints are passed on untouched, so they carry whatever meaning
        // TextRenderer2.text gives them.
        TextRenderer2.text(text, modifier, color, fontSize, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign,
                lineHeight, overflow, softWrap, maxLines, minLines, style, composer, changed, changed1, defaults);
    }
}
