/*
 * Keeps the state of a walk over CodePointNode entries: the root, the node currently first, the
 * last node and code point seen, and a match count.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class VariationSelectorReader {

    public CodePointNode lastNode;
    public int lastCodePoint;
    public int matchedCount;
    public byte beforeState = 1;
    public final CodePointNode root;
    public CodePointNode first;

    public VariationSelectorReader(CodePointNode root) {
        this.root = root;
        this.first = root;
    }

    /**
     * Resets beforeState to 1, first to root and matchedCount to 0. lastNode and lastCodePoint
     * keep their values.
     */
    public final void focusChanged() {
        this.beforeState = 1;
        this.first = this.root;
        this.matchedCount = 0;
    }

    // True if field 6 of the node's table is set, or the last code point is U+FE0F
    public final boolean contentPadding() {
        FontTable table = this.first.data.table();
        int offset = table.offsetOf(6);
        // An offset of 0 means field 6 is absent. Otherwise the byte at table.position plus that
        // offset is read from the buffer.
        if (offset != 0 && ((ByteBuffer) table.buffer).get(offset + table.position) != 0) {
            return true;
        }
        return lastCodePoint == 65039;
    }
}
