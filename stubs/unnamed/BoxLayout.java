// Stand-in for Compose foundation's BoxKt.maybeCachedBoxMeasurePolicy under the name BoxLayout.
package unnamed;

public class BoxLayout {
    public static BoxPolicy measurePolicy(Object alignment, boolean propagateMinConstraints) {
        return new BoxPolicy(alignment, propagateMinConstraints);
    }
}
