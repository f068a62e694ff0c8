/*
 * Holds a row of line layouts plus the slot positions and span ranges that place them. The
 * constructor derives the largest item size and a total size, and measureChildren later positions
 * each item at the slot where its span starts.
 */
package unnamed;

import java.util.List;

public final class ItemLayout {
    public final int offset;
    public final LineLayout[] items;
    public final GridSlots data;
    public final List ranges;
    public final int count;
    public final int maxSize;
    public final int size;

    public ItemLayout(
            int index,
            LineLayout[] items,
            GridSlots data,
            List ranges,
            int count
    ) {
        super();
        this.offset = index;
        this.items = items;
        this.data = data;
        this.ranges = ranges;
        this.count = count;
        int largest = 0;
        for (LineLayout item : items) {
            largest = Math.max(largest, item.size);
        }
        this.maxSize = largest;
        // Total is the largest item size plus count, clamped at 0: maxSize 40 with count -50 gives
        // 0 instead of -10.
        int total = maxSize + this.count;
        if (total < 0) {
            total = 0;
        }
        this.size = total;
    }

    public final LineLayout[] measureChildren(
            int paddingTop,
            int width,
            int height
    ) {
        int aIndex = 0;
        int rangeIndex = 0;
        for (LineLayout lineLayout : this.items) {
            // Each range gives how many slots its item spans, so ranges needs at least one entry
            // per item.
            final int length = (int) ((Entry) this.ranges.get(rangeIndex)).size;

            // With range sizes 2 and 3, the first item uses positions[0] and the second uses
            // positions[2].
            lineLayout.setPosition(paddingTop, ((int[]) this.data.positions)[aIndex], width, height, this.offset, aIndex);

            aIndex = aIndex + length;
            rangeIndex++;
        }
        return this.items;
    }

}
