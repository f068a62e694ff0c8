// Stand-in for Compose foundation's BoxKt.maybeCachedBoxMeasurePolicy under the name BoxPolicies.
package unnamed;

public class BoxPolicies {
    @SuppressWarnings("unchecked")
    public static <T> T create(Object alignment, boolean propagateMinConstraints) {
        // This stub always builds a new policy; Compose reuses cached policies for standard
        // alignments.
        return (T) new BoxPolicy(alignment, propagateMinConstraints);
    }

    @SuppressWarnings("unchecked")
    public static <T> T measurePolicy(Object alignment, boolean propagateMinConstraints) {
        return (T) new BoxPolicy(alignment, propagateMinConstraints);
    }

    @SuppressWarnings("unchecked")
    public static <T> T policyFor(Object alignment, boolean propagateMinConstraints) {
        return (T) new BoxPolicy(alignment, propagateMinConstraints);
    }
}
