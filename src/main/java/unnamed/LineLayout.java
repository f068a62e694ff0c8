/*
 * Holds one measured line of placeables and places them once a position has been assigned. The
 * constructor takes the tallest child height as maxSize and packs lineIndex and maxSize into one
 * long. setPosition must run before placeChildren; until then lineStart holds the MIN_VALUE
 * sentinel, and placeChildren reports an illegal state.
 */
package unnamed;

import java.util.List;

public final class LineLayout {
    public final int index;
    public final Object key;
    public final int lineIndex;
    public final LayoutDirection2 layoutDirection;
    public final List placeables;
    public final long crossOffset;
    public final Object parentData;
    public final ChildPlacer orientation;
    public final int mainAxisSpacing;
    public final int crossAxisSpacing;
    public final int maxChildSize;
    public final int maxSize;
    public final long packedPosition;
    public int minIndex;
    public int maxIndex;
    public int lineStart;
    public long position;
    public final int size;
    public boolean positioned;

    public LineLayout(int index, Object key, int lineIndex, int size, LayoutDirection2 layoutDirection, int extraStart, int extraEnd, List placeables, long crossOffset, Object parentData, ChildPlacer orientation, long extraOffset, int mainAxisSpacing, int crossAxisSpacing) {
        this.index = index;
        this.key = key;
        this.lineIndex = lineIndex;
        this.layoutDirection = layoutDirection;
        this.placeables = placeables;
        this.crossOffset = crossOffset;
        this.parentData = parentData;
        this.orientation = orientation;
        this.mainAxisSpacing = mainAxisSpacing;
        this.crossAxisSpacing = crossAxisSpacing;
        // Integer.MIN_VALUE marks that setPosition has not run yet.
        this.lineStart = Integer.MIN_VALUE;
        int placeableCount = placeables.size();
        int largest = 0;
        // An empty placeables list leaves maxChildSize and maxSize at 0.
        for (int i = 0; i < placeableCount; i++) {
            largest = Math.max(largest, ((Series) placeables.get(i)).height);
        }
        this.maxChildSize = largest;
        this.size = size;
        this.maxSize = this.maxChildSize;
        // lineIndex goes in the high 32 bits and maxSize in the low 32 bits. The mask stops a
        // negative int from sign-extending into the high half. For lineIndex 2 and maxSize 40, the
        // result is (2L << 32) | 40.
        this.packedPosition = ((long) this.lineIndex) << 32 | ((long) this.maxSize) & 4294967295L;
        this.position = 0L;
        this.minIndex = -1;
        this.maxIndex = -1;
    }

    /**
     * Adds maxSize, the tallest child height, to the size given at construction.
     */
    public final int getEnd() {
        return this.maxSize + this.size;
    }

    public final void placeChildren(Painter2 painter) {
        if (this.lineStart == Integer.MIN_VALUE) {
            Assertions.illegalState("position() should be called first");
        }
        List placeables = this.placeables;
        int size = placeables.size();
        for (int i = 0; i < size; i++) {
            Series series = (Series) placeables.get(i);
            int crossSize = series.height;
            long position = this.position;
            StringFormat.get(((ObjectMap) this.orientation.elementMap).get(this.key));
            // Each child is placed at the stored position offset by crossOffset, combined through
            // OffsetMath.plus.
            long plus = OffsetMath.plus(position, this.crossOffset);
            ActionSwitch action = PlacementDefaults.DEFAULT;
            painter.place(series);
            series.place(plus, 0.0f, action);
        }
    }

    public final void setPosition(int mainAxisPosition, int mainAxisSize, int mainAxisLayoutSize, int lineStart, int minIndex, int maxIndex) {
        int i;
        this.lineStart = lineStart;
        // Right to left mirrors the high component: layout size 100, size 30 and lineIndex 0 give
        // 70. Left to right, the high component is mainAxisSize itself.
        if (this.layoutDirection == LayoutDirection2.Rtl) {
            i = (mainAxisLayoutSize - mainAxisSize) - this.lineIndex;
        } else {
            i = mainAxisSize;
        }
        // Packed like packedPosition: i in the high 32 bits and mainAxisPosition masked into the
        // low 32 bits.
        this.position = ((long) i) << 32 | ((long) mainAxisPosition) & 4294967295L;
        this.minIndex = minIndex;
        this.maxIndex = maxIndex;
    }
}
