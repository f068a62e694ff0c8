// Stand-in for Compose foundation's BoxKt (Box measure policy and the empty Box) under the name
// Boxes.
package unnamed;

public class Boxes {
    public static BoxPolicy boxMeasurePolicy(Object alignment, boolean propagateMinConstraints) {
        return new BoxPolicy(alignment, propagateMinConstraints);
    }

    @SuppressWarnings("unchecked")
    public static <T> T measurePolicy(Object alignment, boolean propagateMinConstraints) {
        return (T) new BoxPolicy(alignment, propagateMinConstraints);
    }

    /** Box(modifier): a layout with no children, sized by its modifier. */
    public static void box(Object modifier, Object composer, int changed) {
        ci.a(modifier, composer, changed);
    }
}
