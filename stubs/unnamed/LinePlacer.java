// Stand-in for the placement block of Compose foundation's flow measure policy (placeHelper): places
// the items startIndex..endIndex of one line at their main-axis positions, each aligned across the
// line by the policy's cross-axis alignment and moved by the line's cross offset (crossAxisOffset,
// one per line, or none).
package unnamed;

public final class LinePlacer implements ValueCallback {
    public final int[] crossAxisOffset;
    public final int currentLineIndex;
    public final int startIndex;
    public final int endIndex;
    public final Series[] placeables;
    public final FlowMeasurePolicy policy;
    public final int crossAxisLayoutSize;
    public final LayoutDirection2 layoutDirection;
    public final int[] mainAxisPositions;

    public LinePlacer(int[] crossAxisOffset, int currentLineIndex, int startIndex, int endIndex, Series[] placeables,
            FlowMeasurePolicy policy, int crossAxisLayoutSize, LayoutDirection2 layoutDirection, int[] mainAxisPositions) {
        this.crossAxisOffset = crossAxisOffset;
        this.currentLineIndex = currentLineIndex;
        this.startIndex = startIndex;
        this.endIndex = endIndex;
        this.placeables = placeables;
        this.policy = policy;
        this.crossAxisLayoutSize = crossAxisLayoutSize;
        this.layoutDirection = layoutDirection;
        this.mainAxisPositions = mainAxisPositions;
    }

    @Override
    public Object invoke(Object scope) {
        Painter2 placement = (Painter2) scope;
        int lineOffset = crossAxisOffset != null ? crossAxisOffset[currentLineIndex] : 0;
        for (int i = startIndex; i < endIndex; i++) {
            Series placeable = placeables[i];
            int cross = policy.crossAxisAlignment.align(crossAxisLayoutSize - policy.h(placeable), layoutDirection, placeable, 0) + lineOffset;
            Painter2.place(placement, placeable, mainAxisPositions[i - startIndex], cross);
        }
        return kotlin.Unit.INSTANCE;
    }
}
