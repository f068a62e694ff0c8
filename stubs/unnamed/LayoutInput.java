// Stand-in for Compose foundation's ParagraphLayoutCache (text modifier node's layout cache): the
// text and its style and line settings, the density, font resolver and constraints the last
// layout used and that layout's packed size; dirtyBits records what changed since.
package unnamed;

public class LayoutInput {
    public String text;
    public TextStyleSpec style;
    public LayoutDirectionSpec layoutDirection;
    public int minLines;
    public boolean softWrap;
    public int maxLines;
    public int overflow;
    public long dirtyBits;
    public Resolver resolver;
    public ScreenDensity density;
    public Object fontFamily;
    public Object spanStyles;
    public long constraints;
    public long packedSize;

    public LayoutInput(String text, TextStyleSpec style, LayoutDirectionSpec layoutDirection, int minLines, boolean softWrap, int maxLines,
            int overflow) {
        this.text = text;
        this.style = style;
        this.layoutDirection = layoutDirection;
        this.minLines = minLines;
        this.softWrap = softWrap;
        this.maxLines = maxLines;
        this.overflow = overflow;
    }

    public void setDensity(ScreenDensity density) {
        if (this.density != density) {
            this.density = density;
            dirtyBits = dirtyBits << 2 | 1L;
            recompute();
        }
    }

    /** Drops the last layout so the next measure lays the text out again. */
    public void recompute() {
        packedSize = 0L;
        constraints = 0L;
    }
}
