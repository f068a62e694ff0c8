// Stand-in for Compose foundation's BoxKt.maybeCachedBoxMeasurePolicy under the name BoxLayouts.
package unnamed;

public class BoxLayouts {
    public static BoxPolicy boxPolicy(Object alignment, boolean propagateMinConstraints) {
        return new BoxPolicy(alignment, propagateMinConstraints);
    }

    public static BoxPolicy measurePolicy(Object alignment, boolean propagateMinConstraints) {
        return new BoxPolicy(alignment, propagateMinConstraints);
    }
}
