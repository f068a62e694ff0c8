package unnamed;

/** R8 name of okio.ByteString (immutable bytes); h is ByteString.EMPTY. */
public final class wj implements ByteSequence {
    public static final wj h = new wj(okio.ByteString.EMPTY);

    public final okio.ByteString bytes;
    /** ByteString.data: a copy of the bytes, read directly by okio's Base64 tables. */
    public final byte[] e;

    public wj(okio.ByteString bytes) {
        this.bytes = bytes;
        this.e = bytes.toByteArray();
    }

    /** ByteString.encodeUtf8. */
    public static wj encodeUtf8(String text) {
        return new wj(okio.ByteString.encodeUtf8(text));
    }

    @Override
    public int size() {
        return bytes.size();
    }

    @Override
    public byte getByte(int index) {
        return bytes.getByte(index);
    }

    public String utf8() {
        return bytes.utf8();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof wj && ((wj) other).bytes.equals(bytes);
    }

    @Override
    public int hashCode() {
        return bytes.hashCode();
    }

    @Override
    public String toString() {
        return bytes.toString();
    }
}
