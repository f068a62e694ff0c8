/*
 * One class that holds four layout and state-read callbacks, chosen by the kind byte each
 * constructor sets. The three untyped fields hold different objects for each kind and are cast
 * back in invoke. Kinds 0, 2 and 3 receive a Painter2 and place, in turn, rows of cells, a
 * scrolled text run, or groups at precomputed columns. Kind 1 observes state reads and records
 * derived-state dependencies with their depth.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class MeasureAction implements ValueCallback {
    public final byte kind;
    public final Object extra;
    public final Object source;
    public final Object state;
    public final int width;

    public MeasureAction(ArrayList rows, MeasureScope measureScope, int i, ArrayList rowHeights) {
        this.kind = (byte) 0;
        this.source = rows;
        this.state = measureScope;
        this.width = i;
        this.extra = rowHeights;
    }

    public MeasureAction(StateObject stateObject, StateRecord stateRecord, KindCache kindCache, int i) {
        this.kind = (byte) 1;
        this.source = stateObject;
        this.extra = stateRecord;
        this.state = kindCache;
        this.width = i;
    }

    public MeasureAction(RowState rowState, MeasureScope measureScope, Series rowText, int i) {
        this.kind = (byte) 2;
        this.source = rowState;
        this.state = measureScope;
        this.extra = rowText;
        this.width = i;
    }

    public MeasureAction(Series[] groups, PlacementTable measurers, int i, int[] columnPositions) {
        this.kind = (byte) 3;
        this.source = groups;
        this.extra = measurers;
        this.width = i;
        this.state = columnPositions;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                List rows = (List) this.source;
                MeasureScope measureScope = (MeasureScope) this.state;
                List rowHeights = (List) this.extra;
                Painter2 placeCtx = (Painter2) obj;
                int rowCount = rows.size();
                for (int currentY = 0; currentY < rowCount; currentY++) {
                    List rowCells = (List) rows.get(currentY);
                    int rowCellCount = rowCells.size();
                    int[] widths = new int[rowCellCount];
                    for (int index = 0; index < rowCellCount; index++) {
                        // Every cell except the last in a row is widened by an 8 dp gap converted
                        // to pixels, so gaps fall only between cells.
                        widths[index] = ((Series) rowCells.get(index)).length + (index < rowCells.size() - 1 ? measureScope.toPx(8.0f) : 0);
                    }
                    int[] cellX = new int[widths.length];
                    // Left-to-right rows are aligned to the right edge. With width 100 and cell
                    // widths 28 and 30, the total is 58, so the cells start at 42 and 70.
                    if (measureScope.getLayoutDirection() == LayoutDirection2.Ltr) {
                        int cumulative = 0;
                        int length = widths.length;
                        for (int i = 0; i < length; i++) {
                            cumulative += widths[i];
                        }
                        int cellX2 = this.width - cumulative;
                        int length2 = widths.length;
                        int i2 = 0;
                        int i3 = 0;
                        while (i2 < length2) {
                            int w = widths[i2];
                            cellX[i3] = cellX2;
                            cellX2 += w;
                            i2++;
                            i3++;
                        }
                    } else {
                        // Right-to-left rows start at x 0 and go from the last cell backwards.
                        // Widths 28 and 30 put cell 1 at 0 and cell 0 at 30, mirroring the
                        // left-to-right order.
                        int cellX3 = 0;
                        for (int i4 = widths.length - 1; -1 < i4; i4--) {
                            int w2 = widths[i4];
                            cellX[i4] = cellX3;
                            cellX3 += w2;
                        }
                    }
                    int rowCellCount2 = rowCells.size();
                    for (int index2 = 0; index2 < rowCellCount2; index2++) {
                        // Every cell in a row takes its vertical position from the rowHeights
                        // entry at the row's index.
                        Painter2.place(placeCtx, (Series) rowCells.get(index2), cellX[index2], ((Number) rowHeights.get(currentY)).intValue());
                    }
                }
                return Unit.INSTANCE;
            case 1:
                StateObject derivedState = (StateObject) this.source;
                StateRecord stateRecord = (StateRecord) this.extra;
                KindCache usageSet = (KindCache) this.state;
                Object readResult = null;
                // Reading the derived state that is being computed is a cycle and fails. Other
                // objects are recorded only if they are derived-state markers.
                if (obj != derivedState) {
                    if (obj instanceof DerivedMarker) {
                        // The depth is the record's depth minus width, and only the smallest depth
                        // seen for each object is kept. For example, record depth 5 with width 2
                        // gives 3: an existing 4 is lowered to 3, while an existing 1 stays.
                        int readDepth = stateRecord.depth - this.width;
                        int index3 = usageSet.indexOf(obj);
                        usageSet.set(Math.min(readDepth, index3 >= 0 ? usageSet.values[index3] : Integer.MAX_VALUE), obj);
                    }
                    readResult = Unit.INSTANCE;
                } else {
                    Log2.fail("A derived state calculation cannot read itself");
                }
                return readResult;
            case 2:
                RowState rowState = (RowState) this.source;
                MeasureScope measureScope2 = (MeasureScope) this.state;
                Series rowText = (Series) this.extra;
                Painter2 placeCtx2 = (Painter2) obj;
                int spacing2 = rowState.spacing;
                Aligner rowAligner = rowState.aligner;
                Bounds margins = rowState.bounds;
                ParagraphInfo info = null;
                TextLayoutResult lyt = (TextLayoutResult) rowState.cache.invoke();
                if (lyt != null) {
                    info = lyt.paragraph;
                }
                // The cursor rectangle is measured at the text's length, with the Rtl flag set for
                // right-to-left layouts. The aligner uses it to update its horizontal scroll
                // offset for the available width.
                Point2 metricRect = Results.cursorRect(placeCtx2, spacing2, margins, info, measureScope2.getLayoutDirection() == LayoutDirection2.Rtl, rowText.length);
                rowAligner.update(ScrollOrientation.Horizontal, metricRect, this.width, rowText.length);
                // The run is shifted left by the rounded offset, so an offset of 12.6 draws it at
                // x -13.
                Painter2.paintRun(placeCtx2, rowText, Math.round(-rowAligner.offset.floatValue()), 0);
                return Unit.INSTANCE;
            default:
                Series[] groups = (Series[]) this.source;
                PlacementTable measurers = (PlacementTable) this.extra;
                int[] columnPositions = (int[]) this.state;
                Painter2 placeCtx3 = (Painter2) obj;
                int length3 = groups.length;
                int segIndex = 0;
                int slotIndex = 0;
                while (segIndex < length3) {
                    Series group = groups[segIndex];
                    int i5 = slotIndex + 1;
                    Object node = group.getNode();
                    // A group whose node carries a segment measurer takes its second coordinate
                    // from that measurer's alignment, always measured left-to-right. Other groups
                    // fall back to the placement table lookup.
                    SeriesNode seriesNode = node instanceof SeriesNode ? (SeriesNode) node : null;
                    SegmentMeasurer segmentMeasurer = seriesNode != null ? seriesNode.layout : null;
                    int mRenderW = segmentMeasurer != null ? segmentMeasurer.alignment.measure(group.index, this.width, LayoutDirection2.Ltr) : measurers.table.lookup(group.index, this.width);
                    // slotIndex advances together with segIndex, so group i is placed at
                    // columnPositions[i], and columnPositions needs at least as many entries as
                    // there are groups.
                    Painter2.place(placeCtx3, group, columnPositions[slotIndex], mRenderW);
                    segIndex++;
                    slotIndex = i5;
                }
                return Unit.INSTANCE;
        }
    }
}
