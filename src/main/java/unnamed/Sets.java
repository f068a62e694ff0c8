package unnamed;

import kotlin.collections.SetsKt;

import java.util.LinkedHashSet;
import java.util.Set;

/** kotlin.collections.SetsKt and set operations (plus, minus, subtract) under the app's names. */
public class Sets {
    /** The shared empty read-only set (kotlin emptySet()). */
    public static final Set EMPTY = SetsKt.emptySet();

    protected Sets() {
    }

    /** Read-only set of the elements in order (kotlin setOf). */
    public static Set of(Object[] elements) {
        return SetsKt.setOf(elements);
    }

    public static Set setOf(Object[] elements) {
        return SetsKt.setOf(elements);
    }

    public static LinkedHashSet mutableSetOf(Object[] elements) {
        return SetsKt.linkedSetOf(elements);
    }

    /** The set with every element of the other collection added, in order. */
    public static Set plus(Set set, Iterable elements) {
        return SetsKt.plus(set, elements);
    }

    /** The set with one more element. */
    public static Set plus(Set set, Object element) {
        return SetsKt.plus(set, element);
    }

    public static Set minus(Set set, Iterable elements) {
        return SetsKt.minus(set, elements);
    }

    public static Set minus(Set set, Object element) {
        return SetsKt.minus(set, element);
    }

    /** Elements of the first collection that are not in the second (kotlin subtract). */
    public static Set subtract(Iterable first, Iterable second) {
        return kotlin.collections.CollectionsKt.subtract(first, second);
    }

}
