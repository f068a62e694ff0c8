// Stand-in for Compose material3's TextKt.Text under the name the mode panel's heading calls it
// by (renderText); the same call as TextRenderer2.text.
package unnamed;

public final class TextRendererKt extends TextRenderer2 {
    private TextRendererKt() {
    }

    public static void renderText(Object text, Object modifier, long color, long fontSize, Object fontWeight, Object fontFamily,
            long letterSpacing, Object textDecoration, Object textAlign, long lineHeight, int overflow, boolean softWrap,
            int maxLines, int minLines, Object style, Object composer, int changed, int changed1, int defaults) {
        text(text, modifier, color, fontSize, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign, lineHeight,
                overflow, softWrap, maxLines, minLines, style, composer, changed, changed1, defaults);
    }
}
