/*
 * Forwards every operation to one okio.Buffer. Each call that adds or removes bytes ends with
 * sync, so the public size field matches the buffer. Reads that can hit the end turn okio's
 * EOFException into IllegalStateException. Bytes can move between instances with writeAll or
 * write, and both sides are resynced afterward.
 */
package unnamed;

import java.nio.charset.Charset;

/**
 * okio.Buffer under the app's name, over a real okio.Buffer. size is a field in the app's code, so
 * it is kept equal to the buffer's size after every call.
 */
public class ByteStream {
    /**
     * Public so other classes, such as BufferedSink.StreamSink, can move bytes directly. Any such
     * class must then set size itself.
     */
    public final okio.Buffer buffer = new okio.Buffer();
    /**
     * A mirror of buffer.size(). It is only current after a method of this class or a caller that
     * updates it.
     */
    public long size;

    public ByteStream() {
    }

    /**
     * Returns this so every write method can end with return sync().
     */
    private ByteStream sync() {
        size = buffer.size();
        return this;
    }

    /**
     * Reads the buffer directly, so the result stays correct even if the size field has gone
     * stale.
     */
    public final long size() {
        return buffer.size();
    }

    public final ByteStream writeByte(int b) {
        buffer.writeByte(b);
        return sync();
    }

    public final ByteStream writeInt(int i) {
        buffer.writeInt(i);
        return sync();
    }

    public final ByteStream writeLong(long v) {
        buffer.writeLong(v);
        return sync();
    }

    public final ByteStream write(byte[] bytes) {
        buffer.write(bytes);
        return sync();
    }

    public final ByteStream writeUtf8(String text) {
        buffer.writeUtf8(text);
        return sync();
    }

    /** Writes text[begin, end) as UTF-8. */
    public final ByteStream writeUtf8Range(int begin, int end, String text) {
        // The argument order differs from okio's (text, begin, end). For example, begin 1 and end
        // 3 on "abcd" writes "bc".
        buffer.writeUtf8(text, begin, end);
        return sync();
    }

    public final ByteStream writeUtf8CodePoint(int codePoint) {
        buffer.writeUtf8CodePoint(codePoint);
        return sync();
    }

    public final ByteStream writeHexadecimalUnsignedLong(long v) {
        buffer.writeHexadecimalUnsignedLong(v);
        return sync();
    }

    /** Moves all of source's bytes to the end of this one. */
    public final long writeAll(ByteStream source) {
        // The count is taken before the move, because afterward the source is empty. Then both
        // objects are resynced, so the source's size becomes 0.
        long moved = source.buffer.size();
        buffer.write(source.buffer, moved);
        source.sync();
        sync();
        return moved;
    }

    /** Moves byteCount bytes of source to the end of this one. */
    public final void write(ByteStream source, long byteCount) {
        // Bytes leave the source and arrive here, so both size fields are refreshed.
        buffer.write(source.buffer, byteCount);
        source.sync();
        sync();
    }

    public final boolean exhausted() {
        return buffer.exhausted();
    }

    public final byte readByte() {
        // Reading past the end raises okio's EOFException, which is rethrown unchecked. The
        // finally block resyncs size on success and on failure alike.
        try {
            return buffer.readByte();
        } catch (java.io.EOFException e) {
            throw new IllegalStateException(e);
        } finally {
            sync();
        }
    }

    public final int readInt() {
        try {
            return buffer.readInt();
        } catch (java.io.EOFException e) {
            throw new IllegalStateException(e);
        } finally {
            sync();
        }
    }

    public final String readString(long byteCount, Charset charset) {
        try {
            return buffer.readString(byteCount, charset);
        } catch (java.io.EOFException e) {
            throw new IllegalStateException(e);
        } finally {
            sync();
        }
    }

    public final String readUtf8() {
        // Drains the whole buffer and declares no checked exception, so there is nothing to wrap.
        String text = buffer.readUtf8();
        sync();
        return text;
    }

    public final byte[] readByteArray(long byteCount) {
        try {
            return buffer.readByteArray(byteCount);
        } catch (java.io.EOFException e) {
            throw new IllegalStateException(e);
        } finally {
            sync();
        }
    }

    public final byte[] readByteArray() {
        byte[] bytes = buffer.readByteArray();
        sync();
        return bytes;
    }

    /**
     * Drops every byte, leaving size at 0.
     */
    public final void clear() {
        buffer.clear();
        sync();
    }

    @Override
    public String toString() {
        return buffer.toString();
    }
}
