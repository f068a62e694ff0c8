package unnamed;

import androidx.collection.ScatterSet;

/**
 * A view of an androidx.collection ScatterSet under its short name: {@code a} is the set's slot
 * metadata (eight one-byte tags per long) and {@code b} its element array, as they stand when the view is made (a resize replaces both arrays).
 */
public final class p71 {
    public final ScatterSet set;
    public final long[] a;
    public final Object[] b;

    public p71(ScatterSet set) {
        this.set = set;
        this.a = set.metadata;
        this.b = set.elements;
    }
}
