// Stand-in for Compose UI's ContentScale.Fit: scales the source uniformly so it fits inside the destination.
package unnamed;

public class ContentScaling {
    public static final ContentScaling INSTANCE = new ContentScaling();

    protected ContentScaling() {
    }

    /**
     * The scale for both axes, packed like the sizes: sizes carry width in the upper 32 bits and
     * height in the lower 32 bits as float bits, and so does the result (the same factor twice).
     */
    public long computeScaleFactor(long srcSize, long dstSize) {
        float srcWidth = Float.intBitsToFloat((int) (srcSize >> 32));
        float srcHeight = Float.intBitsToFloat((int) srcSize);
        float dstWidth = Float.intBitsToFloat((int) (dstSize >> 32));
        float dstHeight = Float.intBitsToFloat((int) dstSize);
        float scale = Math.min(dstWidth / srcWidth, dstHeight / srcHeight);
        long bits = Float.floatToRawIntBits(scale) & 0xFFFFFFFFL;
        return (bits << 32) | bits;
    }

    @Override
    public String toString() {
        return "Fit";
    }
}
