// Stand-in for a FlatBuffers Table as the emoji font's metadata uses it (emoji2's MetadataItem): a
// table at position in buffer; offsetOf(field) reads the field's offset from the table's vtable, 0
// when the table doesn't have that field.
package unnamed;

import java.nio.ByteBuffer;

public class FontTable {
    public Object buffer;
    public int position;

    public FontTable(ByteBuffer buffer, int position) {
        this.buffer = buffer;
        this.position = position;
    }

    /** The offset of the field at vtableOffset (4, 6, 8, ...) from the table's start, or 0. */
    public final int offsetOf(int vtableOffset) {
        ByteBuffer bb = (ByteBuffer) buffer;
        int vtable = position - bb.getInt(position);
        return vtableOffset < bb.getShort(vtable) ? bb.getShort(vtable + vtableOffset) : 0;
    }
}
