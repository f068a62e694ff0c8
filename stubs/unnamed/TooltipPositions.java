// Stand-in for Compose material3's TooltipDefaults.rememberPlainTooltipPositionProvider(spacing):
// the gap in dp between the anchor and the tooltip.
package unnamed;

public final class TooltipPositions {
    public final float spacing;

    public TooltipPositions(float spacing) {
        this.spacing = spacing;
    }

    public static TooltipPositions provider(int spacing, Object composer) {
        return new TooltipPositions(spacing);
    }
}
