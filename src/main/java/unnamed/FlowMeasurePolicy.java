/*
 * Measure policy for a horizontal flow layout that places items in rows and wraps when a row's
 * width runs out. The static method a estimates the total cross-axis size of wrapping a list of
 * items. It feeds intrinsic sizes item by item into a LineBuilder, which decides where lines
 * break. The interface methods c, d, e, h and j do the following: c positions items with the
 * horizontal arrangement, d builds per-item constraints, e and h read a Series' width and height,
 * and j hands placement to a LinePlacer inside the context's layout. equals, hashCode and toString
 * cover the six fields plus fixed horizontal, item-limit and line-limit values.
 */
package unnamed;

import java.util.List;

public final class FlowMeasurePolicy implements FlowLinePolicy {
    public final GridSpec horizontalArrangement;
    public final VerticalArrangement verticalArrangement;
    /**
     * The spacing is kept as a float and printed with formatDp in toString. The static method a
     * receives spacings already as ints.
     */
    public final float mainAxisSpacing;
    public final CrossAlignment crossAxisAlignment;
    public final float crossAxisArrangementSpacing;
    public final OverflowState overflow;

    public FlowMeasurePolicy(GridSpec horizontalArrangement, VerticalArrangement verticalArrangement, float mainAxisSpacing, CrossAlignment crossAxisAlignment, float crossAxisArrangementSpacing, OverflowState overflow) {
        this.horizontalArrangement = horizontalArrangement;
        this.verticalArrangement = verticalArrangement;
        this.mainAxisSpacing = mainAxisSpacing;
        this.crossAxisAlignment = crossAxisAlignment;
        this.crossAxisArrangementSpacing = crossAxisArrangementSpacing;
        this.overflow = overflow;
    }

    /**
     * Fits the items of [list] into lines no longer than [maxMainSize].
     */
    public static int a(List list, int maxMainSize, int mainSpacing, int crossSpacing, OverflowState overflowState) {
        // Two ints are packed into one long, and only the upper 32 bits are returned at the end.
        // An empty list skips all measuring and returns the upper half of pack(0, 0).
        long result = IntPair.pack(0, 0);
        if (!list.isEmpty()) {
            // Each line may span from 0 to maxMainSize on the main axis and has no limit on the
            // cross axis.
            long lineConstraints = ConstraintsUtil.create(0, maxMainSize, 0, Integer.MAX_VALUE);
            LineBuilder lineBuilder = new LineBuilder(overflowState, lineConstraints, mainSpacing, crossSpacing);
            Measurable measurable = (Measurable) ListUtils.getOrNull(0, list);
            int crossSize = measurable != null ? measurable.minIntrinsicHeight(maxMainSize) : 0;
            int mainSize = measurable != null ? measurable.maxIntrinsicWidth(crossSize) : 0;
            // The builder is told whether more items follow the current one.
            boolean needsToEndLine = list.size() > 1;
            long childConstraints = IntPair.pack(maxMainSize, Integer.MAX_VALUE);
            IntPair nextSize;
            if (measurable == null) {
                nextSize = null;
            } else {
                nextSize = new IntPair(IntPair.pack(mainSize, crossSize));
            }
            int runningSum = 0;
            // If the builder reports full before the first item is placed, the loop is skipped and
            // result keeps its initial value.
            if (!lineBuilder.measureNext(needsToEndLine, 0, childConstraints, nextSize, 0, 0, 0, false, false).full) {
                int size = list.size();
                int lineMainSize = maxMainSize;
                int lineIndex = 0;
                int maxCrossSize = 0;
                int index = 0;
                int nextLineStartIndex = 0;
                int lineStart = 0;
                while (index < size) {
                    // lineMainSize is the width left in the current line. Example: with
                    // maxMainSize 100, a first item of width 40 leaves 60. A next item of width 50
                    // with spacing 10 is then offered as 60 against the 60 remaining.
                    lineMainSize -= mainSize;
                    int nextItemIndex = index + 1;
                    maxCrossSize = Math.max(maxCrossSize, crossSize);
                    // This is a lookahead of one item. Past the end, getOrNull yields null, so the
                    // sizes become 0 and nextSize becomes null for the builder.
                    Measurable item = (Measurable) ListUtils.getOrNull(nextItemIndex, list);
                    crossSize = item != null ? item.minIntrinsicHeight(maxMainSize) : 0;
                    mainSize = item != null ? item.maxIntrinsicWidth(crossSize) + mainSpacing : 0;
                    needsToEndLine = index + 2 < list.size();
                    index = nextItemIndex;
                    int itemIndexInLine = index - lineStart;
                    long addedConstraints = IntPair.pack(lineMainSize, Integer.MAX_VALUE);
                    if (item == null) {
                        nextSize = null;
                    } else {
                        nextSize = new IntPair(IntPair.pack(mainSize, crossSize));
                    }
                    LineResult measurementResult = lineBuilder.measureNext(needsToEndLine, itemIndexInLine, addedConstraints, nextSize, lineIndex, runningSum, maxCrossSize, false, false);
                    // When the builder accepts, a line closes: runningSum grows by the line's
                    // tallest cross size plus crossSpacing. The next item's spacing is then
                    // dropped because it starts a new line, and the width and tallest size are
                    // reset. Example: closed lines of heights 20 and 30 with crossSpacing 8 give
                    // runningSum 28, then 66.
                    if (measurementResult.accepted) {
                        runningSum = maxCrossSize + crossSpacing + runningSum;
                        lineBuilder.placeLine(measurementResult, item != null, lineIndex, runningSum, lineMainSize, itemIndexInLine);
                        mainSize -= mainSpacing;
                        lineIndex++;
                        // A full builder stops the loop and records where the next line would
                        // begin.
                        if (measurementResult.full) {
                            nextLineStartIndex = index;
                            break;
                        }
                        lineMainSize = maxMainSize;
                        lineStart = index;
                        maxCrossSize = 0;
                    }
                    nextLineStartIndex = index;
                }
                // Removes the one trailing crossSpacing, so the 66 from the example above becomes
                // 58.
                result = IntPair.pack(runningSum - crossSpacing, nextLineStartIndex);
            } else {
                // Only a null check on the overflow state in the case where nothing was placed.
                overflowState.getClass();
            }
        }
        return (int) (result >> 32);
    }

    @Override
    public final void c(int size, int[] sizes, int[] outPosition, MeasureContext density) {
        GridSpec arrangement = this.horizontalArrangement;
        LayoutDirection2 layoutDirection = density.getLayoutDirection();
        // The arrangement writes each item's main-axis position into outPosition, using the
        // context's layout direction.
        arrangement.arrange(density, size, sizes, layoutDirection, outPosition);
    }

    @Override
    public final long d(int itemIndex, int lineIndex, int childCount, boolean isHorizontal) {
        Orientation orientation = Orientation.Horizontal;
        if (!isHorizontal) {
            return ConstraintsUtil.create(itemIndex, lineIndex, 0, childCount);
        } else {
            return ThreadContextHelper.createSwapped(itemIndex, lineIndex, 0, childCount);
        }
    }

    @Override
    public final int e(Series item) {
        return item.width;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof FlowMeasurePolicy) {
                FlowMeasurePolicy that = (FlowMeasurePolicy) other;
                // The float spacings are compared with FloatFormat.isEqual and overflow with
                // areEqual. Any field added here must also be added to hashCode.
                if (this.horizontalArrangement.equals(that.horizontalArrangement) && this.verticalArrangement.equals(that.verticalArrangement) && FloatFormat.isEqual(this.mainAxisSpacing, that.mainAxisSpacing) && this.crossAxisAlignment.equals(that.crossAxisAlignment) && FloatFormat.isEqual(this.crossAxisArrangementSpacing, that.crossAxisArrangementSpacing) && ObjectsUtil.areEqual(this.overflow, that.overflow)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int h(Series item) {
        return item.height;
    }

    @Override
    public final int hashCode() {
        // The fixed horizontal flag and the two Integer.MAX_VALUE limits shown in toString are
        // folded in as constants, so they need no fields.
        int result = Boolean.hashCode(true) * 31;
        result = (horizontalArrangement.hashCode() + result) * 31;
        result = (verticalArrangement.hashCode() + result) * 31;
        result = GeometryUtil.hashFloat(mainAxisSpacing, result, 31);
        result = (crossAxisAlignment.hashCode() + result) * 31;
        result = GeometryUtil.hashInt(Integer.MAX_VALUE, GeometryUtil.hashInt(Integer.MAX_VALUE, GeometryUtil.hashFloat(crossAxisArrangementSpacing, result, 31), 31), 31);
        return overflow.hashCode() + result;
    }

    @Override
    public final MeasureOutcome j(Series[] measurables, MeasureContext density, int[] itemMainSpaces, int totalMainAxisSize, int totalCrossAxisSize, int[] itemCrossSpaces, int rangeStart, int rangeEnd, int crossOffset) {
        // Placement always uses the Ltr direction here, whatever direction the context reports.
        LinePlacer linePlacer = new LinePlacer(itemCrossSpaces, rangeStart, rangeEnd, crossOffset, measurables, this, totalCrossAxisSize, LayoutDirection2.Ltr, itemMainSpaces);
        return density.layout(totalMainAxisSize, totalCrossAxisSize, LayoutDefaults.emptyLines, linePlacer);
    }

    @Override
    public final String toString() {
        String mainAxisSpacingStr = FloatFormat.formatDp(mainAxisSpacing);
        String crossAxisSpacingStr = FloatFormat.formatDp(crossAxisArrangementSpacing);
        return "FlowMeasurePolicy(isHorizontal=true, horizontalArrangement=" + horizontalArrangement + ", verticalArrangement=" + verticalArrangement + ", mainAxisSpacing=" + mainAxisSpacingStr + ", crossAxisAlignment=" + crossAxisAlignment + ", crossAxisArrangementSpacing=" + crossAxisSpacingStr + ", maxItemsInMainAxis=2147483647, maxLines=2147483647, overflow=" + overflow + ")";
    }
}
