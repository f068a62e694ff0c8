// Stand-in for Compose material3's TextKt.Text(text, modifier, color, fontSize, fontWeight,
// fontFamily, letterSpacing, textDecoration, textAlign, lineHeight, overflow, softWrap, maxLines,
// minLines, style, composer, changed, changed1, defaults) as R8 left it (autoSize, fontStyle and
// onTextLayout dropped). Emits one layout node measured and drawn by MatTextNode.
package unnamed;

public class TextRenderer2 {
    // Bits of the defaults mask, numbered as in material3's Text.
    static final int BIT_MODIFIER = 1;
    static final int BIT_COLOR = 2;
    static final int BIT_FONT_SIZE = 4;
    static final int BIT_FONT_WEIGHT = 6;
    static final int BIT_TEXT_ALIGN = 10;
    static final int BIT_OVERFLOW = 12;
    static final int BIT_SOFT_WRAP = 13;
    static final int BIT_MAX_LINES = 14;

    public static void text(Object text, Object modifier, long color, long fontSize, Object fontWeight, Object fontFamily,
            long letterSpacing, Object textDecoration, Object textAlign, long lineHeight, int overflow, boolean softWrap,
            int maxLines, int minLines, Object style, Object composer, int changed, int changed1, int defaults) {
        hi0 c = MatSupport.composer(composer);
        Object mod = MatSupport.isDefault(defaults, BIT_MODIFIER) ? null : modifier;
        // The style supplies what the arguments leave unspecified, the content colour the rest.
        Matrix2 textStyle = style instanceof Matrix2 ? (Matrix2) style : null;
        long styleColor = textStyle != null ? textStyle.getColor() : MatSupport.UNSPECIFIED;
        long resolvedColor = !MatSupport.isDefault(defaults, BIT_COLOR) && MatSupport.isSpecified(color) && color != 0L ? color
                : MatSupport.isSpecified(styleColor) && styleColor != 0L ? styleColor : MatSupport.contentColor(c);
        long size = MatSupport.isDefault(defaults, BIT_FONT_SIZE) || MatTextNode.spValue(fontSize, -1f) < 0f
                ? (textStyle != null ? textStyle.getFontSize() : MatSupport.TEXT_UNIT_UNSPECIFIED) : fontSize;
        boolean bold = !MatSupport.isDefault(defaults, BIT_FONT_WEIGHT) && fontWeight != null ? isBold(fontWeight)
                : textStyle != null && isBold(textStyle.weight);
        int align = !MatSupport.isDefault(defaults, BIT_TEXT_ALIGN) && textAlign != null ? alignOf(textAlign)
                : textStyle != null ? alignOf(textStyle.align) : -1;
        int resolvedOverflow = MatSupport.isDefault(defaults, BIT_OVERFLOW) || overflow == 0 ? MatTextNode.OVERFLOW_CLIP : overflow;
        boolean wrap = MatSupport.isDefault(defaults, BIT_SOFT_WRAP) || softWrap;
        // A maxLines of zero or less means no limit in this stub, while Compose's Text rejects it
        // with an IllegalArgumentException.
        int lines = MatSupport.isDefault(defaults, BIT_MAX_LINES) || maxLines <= 0 ? Integer.MAX_VALUE : maxLines;
        // fontFamily, letterSpacing, textDecoration, lineHeight and minLines never reach the node,
        // and the weight becomes only bold or not, so unlike material3's Text, which applies each
        // of them, this stub draws in the default family, spacing and line height.
        MatTextNode node = new MatTextNode(String.valueOf(text), MatSupport.argb(resolvedColor), size, bold, wrap, lines,
                resolvedOverflow, align);
        Modifier2 withText = MatSupport.modifier(mod).then(new MatDrawElement(node, true));
        MatSupport.node(c, node, withText, null, null);
    }

    /** A font weight of 600 or more draws bold; the weight is read from its text form. */
    static boolean isBold(Object fontWeight) {
        if (fontWeight == null) {
            return false;
        }
        if (fontWeight instanceof FontWeights) {
            return ((FontWeights) fontWeight).weight >= 600;
        }
        if (fontWeight instanceof Number) {
            return ((Number) fontWeight).intValue() >= 600;
        }
        String s = String.valueOf(fontWeight);
        String digits = s.replaceAll("[^0-9]+", " ").trim();
        if (!digits.isEmpty()) {
            for (String part : digits.split(" ")) {
                int weight = Integer.parseInt(part.length() > 4 ? part.substring(0, 4) : part);
                if (weight >= 100 && weight <= 1000) {
                    return weight >= 600;
                }
            }
        }
        String lower = s.toLowerCase(java.util.Locale.ROOT);
        return lower.contains("bold") || lower.contains("semi") || lower.contains("heavy") || lower.contains("black");
    }

    /** TextAlign as -1 start, 0 centre, 1 end (Compose's TextAlign values 1 Left, 2 Right, 3 Center, 5 Start, 6 End). */
    static int alignOf(Object textAlign) {
        if (textAlign instanceof Number) {
            int v = ((Number) textAlign).intValue();
            // Justify and any value not listed fall back to start, so unlike Compose this stub
            // never justifies text.
            return v == 3 ? 0 : v == 2 || v == 6 ? 1 : -1;
        }
        String s = String.valueOf(textAlign).toLowerCase(java.util.Locale.ROOT);
        return s.contains("center") ? 0 : s.contains("end") || s.contains("right") ? 1 : -1;
    }

    // The same Text under the names callers use.
    public static void drawText(Object text, Object modifier, long color, long fontSize, Object fontWeight, Object fontFamily,
            long letterSpacing, Object textDecoration, Object textAlign, long lineHeight, int overflow, boolean softWrap,
            int maxLines, int minLines, Object style, Object composer, int changed, int changed1, int defaults) {
        text(text, modifier, color, fontSize, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign, lineHeight,
                overflow, softWrap, maxLines, minLines, style, composer, changed, changed1, defaults);
    }

    public static void b(Object text, Object modifier, long color, long fontSize, Object fontWeight, Object fontFamily,
            long letterSpacing, Object textDecoration, Object textAlign, long lineHeight, int overflow, boolean softWrap,
            int maxLines, int minLines, Object style, Object composer, int changed, int changed1, int defaults) {
        text(text, modifier, color, fontSize, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign, lineHeight,
                overflow, softWrap, maxLines, minLines, style, composer, changed, changed1, defaults);
    }

    public static void render(Object text, Object modifier, long color, long fontSize, Object fontWeight, Object fontFamily,
            long letterSpacing, Object textDecoration, Object textAlign, long lineHeight, int overflow, boolean softWrap,
            int maxLines, int minLines, Object style, Object composer, int changed, int changed1, int defaults) {
        text(text, modifier, color, fontSize, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign, lineHeight,
                overflow, softWrap, maxLines, minLines, style, composer, changed, changed1, defaults);
    }

    public static void Text(Object text, Object modifier, long color, long fontSize, Object fontWeight, Object fontFamily,
            long letterSpacing, Object textDecoration, Object textAlign, long lineHeight, int overflow, boolean softWrap,
            int maxLines, int minLines, Object style, Object composer, int changed, int changed1, int defaults) {
        text(text, modifier, color, fontSize, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign, lineHeight,
                overflow, softWrap, maxLines, minLines, style, composer, changed, changed1, defaults);
    }

    public static void BasicText(Object text, Object modifier, long color, long fontSize, Object fontWeight, Object fontFamily,
            long letterSpacing, Object textDecoration, Object textAlign, long lineHeight, int overflow, boolean softWrap,
            int maxLines, int minLines, Object style, Object composer, int changed, int changed1, int defaults) {
        text(text, modifier, color, fontSize, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign, lineHeight,
                overflow, softWrap, maxLines, minLines, style, composer, changed, changed1, defaults);
    }

    public static void draw(Object text, Object modifier, long color, long fontSize, Object fontWeight, Object fontFamily,
            long letterSpacing, Object textDecoration, Object textAlign, long lineHeight, int overflow, boolean softWrap,
            int maxLines, int minLines, Object style, Object composer, int changed, int changed1, int defaults) {
        text(text, modifier, color, fontSize, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign, lineHeight,
                overflow, softWrap, maxLines, minLines, style, composer, changed, changed1, defaults);
    }

    /** Icon(painter, contentDescription, modifier, tint) (see Painting.icon) under the name the tool buttons call. */
    public static void icon(Object painter, Object contentDescription, Object modifier, long tint, Object composer, int changed, int defaults) {
        Painting.icon(painter, contentDescription, modifier, tint, composer, changed, defaults);
    }
}
