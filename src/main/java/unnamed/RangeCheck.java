package unnamed;

/** okio's checkOffsetAndCount: offset and byteCount must lie within size. */
public final class RangeCheck {
    private RangeCheck() {
    }

    public static void checkOffsets(long size, long offset, long byteCount) {
        if ((offset | byteCount) < 0 || offset > size || size - offset < byteCount) {
            throw new ArrayIndexOutOfBoundsException("size=" + size + " offset=" + offset + " byteCount=" + byteCount);
        }
    }
}
