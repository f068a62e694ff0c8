package unnamed;

/**
 * Compose UI's AccessibilityIterators.AbstractTextSegmentIterator under its R8 name (TextRangeSelector
 * is the same class as its other subclass names it): a(offset) is following, d(offset) preceding,
 * c() the text and b(start, end) the range array (null for an empty or negative range). Its other
 * spellings: following and startOf (as TextSegmenter has them) are a, endOf is d.
 */
public abstract class y0 extends TextRangeSelector {
    public abstract int[] a(int offset);

    public abstract int[] d(int offset);

    public final String c() {
        return getText();
    }

    public final int[] b(int start, int end) {
        return validatedRange(start, end);
    }

    @Override
    public final int[] following(int offset) {
        return a(offset);
    }

    @Override
    public final int[] startOf(int offset) {
        return a(offset);
    }

    @Override
    public final int[] endOf(int offset) {
        return d(offset);
    }
}
