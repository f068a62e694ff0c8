// Stand-in for Compose foundation's BoxKt.maybeCachedBoxMeasurePolicy under the name BoxMeasure; the
// measure panel also types a row's measure policy (LinearPolicy, which implements it) by this name.
package unnamed;

public interface BoxMeasure {
    @SuppressWarnings("unchecked")
    static <T> T measurePolicy(Object alignment, boolean propagateMinConstraints) {
        return (T) new BoxPolicy(alignment, propagateMinConstraints);
    }

    @SuppressWarnings("unchecked")
    static <T> T policyFor(Object alignment, boolean propagateMinConstraints) {
        return (T) new BoxPolicy(alignment, propagateMinConstraints);
    }
}
