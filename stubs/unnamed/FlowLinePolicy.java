// Stand-in for Compose foundation's RowColumnMeasurePolicy contract of the flow layouts
// (FlowLineMeasurePolicy): main/cross extents of a placeable, child constraints, arranging a line
// and placing the measured lines.
package unnamed;

public interface FlowLinePolicy {
    /** Arranges a line of sizes along the main axis into outPosition. */
    void c(int size, int[] sizes, int[] outPosition, MeasureContext density);

    /** The constraints of a child: main min/max and cross max. */
    long d(int mainMin, int mainMax, int crossMax, boolean isHorizontal);

    /** The main-axis extent of a placeable. */
    int e(Series item);

    /** The cross-axis extent of a placeable. */
    int h(Series item);

    /** Places the measured items of the lines. */
    MeasureOutcome j(Series[] placeables, MeasureContext density, int[] itemMainSpaces, int totalMainAxisSize, int totalCrossAxisSize,
            int[] itemCrossSpaces, int rangeStart, int rangeEnd, int crossOffset);
}
