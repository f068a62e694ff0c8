// Stand-in for Compose foundation's BoxKt.maybeCachedBoxMeasurePolicy under the name BoxLayoutKt.
package unnamed;

public class BoxLayoutKt {
    public static m21 box(Object alignment, boolean propagateMinConstraints) {
        return new BoxPolicy(alignment, propagateMinConstraints);
    }
}
