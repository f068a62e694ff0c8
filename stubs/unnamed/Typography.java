// Stand-in for Compose material3's Typography as the app's theme holds it: the text styles of its
// six levels (headline, title, subtitle, body, label, caption).
package unnamed;

public final class Typography {
    // Only the font size and weight are set; the other properties stay unspecified (mask bits).
    private static final int SIZE_AND_WEIGHT = 0xfffff9;

    public static final TextStyle HEADLINE = style(24f, FontWeights.W600);
    public static final TextStyle TITLE = style(20f, FontWeights.W600);
    public static final TextStyle SUBTITLE = style(16f, FontWeights.W500);
    public static final TextStyle BODY = style(14f, FontWeights.W400);
    public static final TextStyle LABEL = style(12f, FontWeights.W500);
    public static final TextStyle CAPTION = style(11f, FontWeights.W400);

    private static TextStyle style(float sp, FontWeights weight) {
        long size = 0x100000000L | (Float.floatToRawIntBits(sp) & 0xffffffffL);
        return new TextStyle(MatSupport.UNSPECIFIED, size, weight, null, 0L, 0, 0L, SIZE_AND_WEIGHT);
    }

    @Override
    public String toString() {
        return "Typography(headline=" + HEADLINE + ", title=" + TITLE + ", body=" + BODY + ")";
    }
}
