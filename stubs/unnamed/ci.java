// Stand-in for Compose foundation's BoxKt (R8 name ci): c = maybeCachedBoxMeasurePolicy(alignment,
// propagateMinConstraints); a = Box(modifier), a box with no content.
package unnamed;

public class ci {
    public static m21 c(Object alignment, boolean propagateMinConstraints) {
        return new BoxPolicy(alignment, propagateMinConstraints);
    }

    public static void a(Object modifier, Object composer, int changed) {
        MatSupport.node(MatSupport.composer(composer), new BoxPolicy(null, false), modifier, null, null);
    }
}
