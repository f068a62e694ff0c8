package unnamed;

/**
 * kotlin.ranges.ClosedFloatingPointRange<Float> under its R8 name: b() is the start and c() the
 * end (both inclusive), as the slider state reads its value range.
 */
public interface ym extends kotlin.ranges.ClosedFloatingPointRange<Float> {
    default Object b() {
        return getStart();
    }

    default Object c() {
        return getEndInclusive();
    }
}
