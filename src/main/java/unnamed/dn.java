/*
 * Static forwarders from short names to Kotlin's collection functions and to the joinToString and
 * plus that dn inherits from CollectionUtils. Each method passes its arguments straight through,
 * reordering them where the short form takes the count or index first. Results and exceptions are
 * those of the wrapped function.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/** R8 name of kotlin.collections.CollectionsKt: its one- and two-letter members. */
public class dn extends CollectionUtils {

    /** drop */
    public static <T> List<T> Y(Iterable<? extends T> iterable, int n) {
        return CollectionsKt.drop(iterable, n);
    }

    /** dropLast: the list without its last n elements. */
    public static <T> List<T> Z(int n, List<? extends T> list) {
        // The argument order is the reverse of Kotlin's, count first and list second: Z(2, [a, b,
        // c]) gives [a].
        return CollectionsKt.dropLast(list, n);
    }

    /** first */
    public static <T> T a0(Iterable<? extends T> iterable) {
        // Throws NoSuchElementException for an empty iterable, where b0 and q0 return null.
        return CollectionsKt.first(iterable);
    }

    /** firstOrNull */
    public static <T> T b0(Iterable<? extends T> iterable) {
        return CollectionsKt.firstOrNull(iterable);
    }

    /** getOrNull */
    public static <T> T c0(int index, List<? extends T> list) {
        // The index comes first; any index out of range, negatives included, gives null instead of
        // throwing.
        return CollectionsKt.getOrNull(list, index);
    }

    /** joinToString (mask: see CollectionUtils.joinToString) */
    public static String f0(Iterable<?> iterable, CharSequence separator, CharSequence prefix,
                            CharSequence postfix, Function1 transform, int mask) {
        return joinToString(iterable, separator, prefix, postfix, transform, mask);
    }

    /** last */
    public static <T> T g0(Iterable<? extends T> iterable) {
        return CollectionsKt.last(iterable);
    }

    /** lastOrNull */
    public static <T> T h0(Iterable<? extends T> iterable) {
        return CollectionsKt.lastOrNull(iterable);
    }

    /** minus(element) */
    public static <T> List<T> l0(Iterable<? extends T> iterable, T element) {
        // Only the first occurrence of element is dropped; later equal elements stay.
        return CollectionsKt.minus(iterable, element);
    }

    /** plus(elements) */
    public static <T> java.util.ArrayList<T> n0(Iterable<? extends T> iterable, Iterable<? extends T> elements) {
        return plus(iterable, elements);
    }

    /** plus(element) */
    public static <T> java.util.ArrayList<T> o0(Iterable<? extends T> iterable, T element) {
        return plus(iterable, element);
    }

    /** toList */
    public static <T> List<T> p0(Iterable<? extends T> iterable) {
        return CollectionsKt.toList(iterable);
    }

    /** The first element, or null for an empty list. */
    public static <T> T q0(Iterable<? extends T> iterable) {
        // Makes the same call as b0.
        return CollectionsKt.firstOrNull(iterable);
    }
}
