package unnamed;

import java.util.Arrays;

/**
 * The growable byte buffer the PDF export writes into: data holds the bytes, size how many of them
 * are written. The export reads size as the byte offset of the next object (for the xref table).
 */
public final class PdfBuffer {
    public byte[] data = new byte[0];
    public int size;

    public void write(byte[] bytes) {
        int needed = size + bytes.length;
        if (needed > data.length) {
            data = Arrays.copyOf(data, Math.max(needed, data.length * 2));
        }
        System.arraycopy(bytes, 0, data, size, bytes.length);
        size = needed;
    }
}
