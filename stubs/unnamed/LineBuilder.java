// Stand-in for Compose foundation's FlowLayoutBuildingBlocks of a flow layout with no limit on the
// items in a line or on the lines: measureNext (getWrapInfo) tells whether the next item still fits
// the line (else the line ends there) and whether it is the last the container takes;
// placeLine (getWrapEllipsisInfo) gives the overflow indicator to add after a line. OverflowState
// has no indicator (it is the Visible overflow), so nothing is cut off in the cross axis and no
// indicator is added.
package unnamed;

public final class LineBuilder {
    public final OverflowState overflow;
    /** The constraints of the whole flow (packed Constraints). */
    public final long constraints;
    public final int mainAxisSpacing;
    public final int crossAxisSpacing;

    public LineBuilder(OverflowState overflow, long constraints, int mainAxisSpacing, int crossAxisSpacing) {
        this.overflow = overflow;
        this.constraints = constraints;
        this.mainAxisSpacing = mainAxisSpacing;
        this.crossAxisSpacing = crossAxisSpacing;
    }

    /**
     * leftOver is the room left (main, cross) packed as an IntPair, nextSize the next item's
     * (main, cross) size or null when there is no next item. The result's accepted is "the current
     * line ends before the next item", full "no more items go in".
     */
    public LineResult measureNext(boolean nextItemHasNext, int nextIndexInLine, long leftOver, IntPair nextSize, int lineIndex,
            int totalCrossAxisSize, int currentLineCrossAxisSize, boolean isWrappingRound, boolean isEllipsisWrap) {
        if (nextSize == null) {
            return new LineResult(true, true);
        }
        int nextMain = IntPair.first(nextSize.packed);
        int nextCross = IntPair.second(nextSize.packed);
        boolean shouldWrap = nextIndexInLine != 0 && IntPair.first(leftOver) - nextMain < 0;
        if (!shouldWrap) {
            return new LineResult(false, false);
        }
        if (isWrappingRound) {
            return new LineResult(true, true);
        }
        // The next item opens a new line: it loses its leading spacing and must fit there.
        LineResult next = measureNext(nextItemHasNext, 0,
                IntPair.pack(Constraints.maxWidth(constraints), IntPair.second(leftOver) - crossAxisSpacing - currentLineCrossAxisSize),
                new IntPair(IntPair.pack(nextMain - mainAxisSpacing, nextCross)), lineIndex + 1,
                totalCrossAxisSize + currentLineCrossAxisSize, 0, true, false);
        return new LineResult(true, next.full);
    }

    /** The overflow indicator after a line; none with a visible overflow. */
    public Object placeLine(LineResult wrapInfo, boolean hasNext, int lastContentLineIndex, int totalCrossAxisSize, int leftOverMainAxis,
            int nextIndexInLine) {
        return null;
    }
}
