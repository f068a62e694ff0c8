// Stand-in for Compose foundation's PaddingElement: padding(start, top, end, bottom) in dp around the
// content, laid out by PaddingNode.
package unnamed;

public final class PaddingElement implements l51 {
    public final float start;
    public final float top;
    public final float end;
    public final float bottom;
    /** Whether start and end follow the layout direction (padding) or stay left and right (absolutePadding). */
    public final boolean rtlAware;

    /**
     * Unlike Compose's PaddingElement, this constructor takes no inspector-info block, so the
     * element records no inspection data.
     */
    public PaddingElement(float start, float top, float end, float bottom, boolean rtlAware) {
        if (start < 0.0f && !Float.isNaN(start) || top < 0.0f || end < 0.0f || bottom < 0.0f) {
            throw new IllegalArgumentException("Padding must be non-negative");
        }
        this.start = start;
        this.top = top;
        this.end = end;
        this.bottom = bottom;
        this.rtlAware = rtlAware;
    }

    @Override
    public ModifierNode createState() {
        PaddingNode node = new PaddingNode();
        bind(node);
        return node;
    }

    @Override
    public void bind(ModifierNode node) {
        PaddingNode padding = (PaddingNode) node;
        padding.start = start;
        padding.top = top;
        padding.end = end;
        padding.bottom = bottom;
        padding.rtlAware = rtlAware;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof PaddingElement)) {
            return false;
        }
        PaddingElement p = (PaddingElement) other;
        return Dp.isEqual(start, p.start) && Dp.isEqual(top, p.top) && Dp.isEqual(end, p.end) && Dp.isEqual(bottom, p.bottom)
                && rtlAware == p.rtlAware;
    }

    @Override
    public int hashCode() {
        return (((Float.hashCode(start) * 31 + Float.hashCode(top)) * 31 + Float.hashCode(end)) * 31 + Float.hashCode(bottom)) * 31
                + Boolean.hashCode(rtlAware);
    }

    @Override
    public String toString() {
        return "PaddingElement(start=" + Dp.formatDp(start) + ", top=" + Dp.formatDp(top) + ", end=" + Dp.formatDp(end) + ", bottom="
                + Dp.formatDp(bottom) + ")";
    }
}
