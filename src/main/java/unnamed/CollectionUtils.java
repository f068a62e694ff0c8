package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Comparator;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.SortedMap;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;

/**
 * Static helpers over kotlin.collections (CollectionsKt, ArraysKt) as the code calls them from
 * Java. The other per-file names of these helpers (CollectionUtils2, ArrayKit, Lists, dn, en, ...)
 * extend this class, so every spelling reaches the same methods.
 */
public class CollectionUtils {

    protected CollectionUtils() {
    }

    // ---- sizes ----

    /** The size of a collection, or 10 for any other iterable (collectionSizeOrDefault). */
    public static int sizeOrDefault(Object iterable) {
        return iterable instanceof Collection ? ((Collection<?>) iterable).size() : 10;
    }

    public static int sizeHint(Object iterable) {
        return sizeOrDefault(iterable);
    }

    public static int capacityFor(Object iterable) {
        return sizeOrDefault(iterable);
    }

    public static int sizeOf(Object iterable) {
        return sizeOrDefault(iterable);
    }

    /** Counts the elements of an iterable, a sequence or an array. */
    public static int count(Object source) {
        if (source instanceof Collection) {
            return ((Collection<?>) source).size();
        }
        int n = 0;
        for (Iterator<?> it = iteratorOf(source); it.hasNext(); it.next()) {
            n++;
        }
        return n;
    }

    // ---- element access ----

    public static <T> T first(Iterable<? extends T> iterable) {
        return CollectionsKt.first(iterable);
    }

    public static <T> T firstOrNull(Iterable<? extends T> iterable) {
        return CollectionsKt.firstOrNull(iterable);
    }

    public static <T> T last(Iterable<? extends T> iterable) {
        return CollectionsKt.last(iterable);
    }

    public static <T> T lastOrNull(Iterable<? extends T> iterable) {
        return CollectionsKt.lastOrNull(iterable);
    }

    public static <T> T singleOrNull(Iterable<? extends T> iterable) {
        return CollectionsKt.singleOrNull(iterable);
    }

    /** The element at index, or null when the index is outside the list. */
    public static <T> T getOrNull(int index, List<? extends T> list) {
        return CollectionsKt.getOrNull(list, index);
    }

    public static <T> T getOrNull(List<? extends T> list, int index) {
        return CollectionsKt.getOrNull(list, index);
    }

    /** Like getOrNull: the element at index, or null when there is none. */
    public static <T> T elementAt(int index, Iterable<? extends T> iterable) {
        return CollectionsKt.elementAtOrNull(iterable, index);
    }

    public static int indexOf(List<?> list, Object element) {
        return list.indexOf(element);
    }

    public static int lastIndexOf(List<?> list, Object element) {
        return list.lastIndexOf(element);
    }

    public static boolean contains(Iterable<?> iterable, Object element) {
        return CollectionsKt.contains((Iterable<Object>) iterable, element);
    }

    /** True when the two share at least one element. */
    public static boolean containsAny(Iterable<?> iterable, Iterable<?> other) {
        if (iterable == null || other == null) {
            return false;
        }
        Collection<?> others = other instanceof Collection ? (Collection<?>) other : CollectionsKt.toSet(other);
        for (Object element : iterable) {
            if (others.contains(element)) {
                return true;
            }
        }
        return false;
    }

    public static <T extends Comparable<? super T>> T minOrNull(Iterable<? extends T> iterable) {
        T min = null;
        for (T element : iterable) {
            if (min == null || element.compareTo(min) < 0) {
                min = element;
            }
        }
        return min;
    }

    /** The mean of the numbers, NaN when there are none. */
    public static double average(Iterable<? extends Number> numbers) {
        double sum = 0.0;
        int n = 0;
        for (Number number : numbers) {
            sum += number.doubleValue();
            n++;
        }
        return n == 0 ? Double.NaN : sum / n;
    }

    // ---- copies and views ----

    public static <T> List<T> toList(Iterable<? extends T> iterable) {
        return CollectionsKt.toList(iterable);
    }

    public static <T> List<T> toMutableList(Iterable<? extends T> iterable) {
        return CollectionsKt.toMutableList(iterable);
    }

    /** A map gives a mutable list of its values, in the map's order. */
    public static <V> List<V> toMutableList(Map<?, ? extends V> map) {
        return new ArrayList<>(map.values());
    }

    public static <T> ArrayList<T> toArrayList(Iterable<? extends T> iterable) {
        ArrayList<T> list = new ArrayList<>(sizeOrDefault(iterable));
        for (T element : iterable) {
            list.add(element);
        }
        return list;
    }

    /** A copy of the collection as a new list. */
    public static <T> List<T> copyOf(Collection<? extends T> collection) {
        return CollectionsKt.toMutableList(collection);
    }

    public static <T> Iterable<T> asIterable(Iterable<T> iterable) {
        return iterable;
    }

    public static <T> Set<T> toSet(Iterable<? extends T> iterable) {
        return CollectionsKt.toSet(iterable);
    }

    /** An insertion-ordered mutable set of the elements. */
    public static <T> Set<T> toLinkedSet(Iterable<? extends T> iterable) {
        LinkedHashSet<T> set = new LinkedHashSet<>();
        for (T element : iterable) {
            set.add(element);
        }
        return set;
    }

    public static <T> List<T> distinct(Iterable<? extends T> iterable) {
        return CollectionsKt.distinct(iterable);
    }

    public static <K, V> SortedMap<K, V> toSortedMap(Map<? extends K, ? extends V> map) {
        return MapsKt.toSortedMap((Map) map);
    }

    public static <T> List<T> sortedWith(Iterable<? extends T> iterable, Comparator<? super T> comparator) {
        return CollectionsKt.sortedWith(iterable, comparator);
    }

    /** Sorts the list in place. */
    public static <T> void sort(List<T> list, Comparator<? super T> comparator) {
        CollectionsKt.sortWith(list, comparator);
    }

    public static <T> List<T> take(Iterable<? extends T> iterable, int n) {
        return CollectionsKt.take(iterable, n);
    }

    public static <T> List<T> drop(Iterable<? extends T> iterable, int n) {
        return CollectionsKt.drop(iterable, n);
    }

    public static <T> List<T> drop(int n, Iterable<? extends T> iterable) {
        return CollectionsKt.drop(iterable, n);
    }

    public static <T> List<List<T>> chunked(int size, Iterable<? extends T> iterable) {
        return CollectionsKt.chunked(iterable, size);
    }

    // ---- combining ----

    public static <T> ArrayList<T> plus(Iterable<? extends T> iterable, Iterable<? extends T> elements) {
        ArrayList<T> result = new ArrayList<>();
        addAll(result, iterable);
        addAll(result, elements);
        return result;
    }

    public static <T> ArrayList<T> plus(Iterable<? extends T> iterable, T element) {
        ArrayList<T> result = new ArrayList<>();
        addAll(result, iterable);
        result.add(element);
        return result;
    }

    public static <T> ArrayList<T> plusAll(Iterable<? extends T> iterable, Iterable<? extends T> elements) {
        return plus(iterable, elements);
    }

    public static <T> ArrayList<T> concat(Iterable<? extends T> iterable, Iterable<? extends T> elements) {
        return plus(iterable, elements);
    }

    /** The list with one more element at its end, even when that element is itself a list. */
    public static <T> List<T> plusElement(Iterable<? extends T> iterable, T element) {
        return plus(iterable, element);
    }

    /** The list without the first occurrence of element. */
    public static <T> List<T> minus(Iterable<? extends T> iterable, T element) {
        return CollectionsKt.minus(iterable, element);
    }

    public static <A, B> ArrayList<Pair> zip(Iterable<? extends A> first, Iterable<? extends B> second) {
        Iterator<? extends A> a = first.iterator();
        Iterator<? extends B> b = second.iterator();
        ArrayList<Pair> result = new ArrayList<>(Math.min(sizeOrDefault(first), sizeOrDefault(second)));
        while (a.hasNext() && b.hasNext()) {
            result.add(new Pair(a.next(), b.next()));
        }
        return result;
    }

    // ---- adding ----

    public static <T> boolean addAll(Collection<? super T> collection, Iterable<? extends T> elements) {
        return CollectionsKt.addAll(collection, elements);
    }

    public static <T> boolean addAll(Collection<? super T> collection, T[] elements) {
        return CollectionsKt.addAll(collection, elements);
    }

    public static <T> boolean addAll(Collection<? super T> collection, Sequence<? extends T> elements) {
        return CollectionsKt.addAll(collection, elements);
    }

    /**
     * Adds the elements of source (an iterable, sequence or array) to the collection; any other
     * value is added as one element.
     */
    public static boolean add(Collection collection, Object source) {
        if (source instanceof Iterable || source instanceof Sequence || source instanceof Object[]) {
            boolean changed = false;
            for (Iterator<?> it = iteratorOf(source); it.hasNext(); ) {
                changed |= collection.add(it.next());
            }
            return changed;
        }
        return collection.add(source);
    }

    /** Replaces the contents of the collection with the given elements. */
    public static <T> void assignAll(Collection<? super T> collection, Iterable<? extends T> elements) {
        if (collection == elements) {
            return;
        }
        collection.clear();
        addAll(collection, elements);
    }

    /** Removes the elements for which predicate returns true. */
    public static <T> boolean removeIf(List<T> list, Function1 predicate) {
        return CollectionsKt.removeAll(list, (Function1<? super T, Boolean>) predicate);
    }

    // ---- arrays ----

    public static int[] toIntArray(Collection<? extends Number> collection) {
        int[] result = new int[collection.size()];
        int i = 0;
        for (Number number : collection) {
            result[i++] = number.intValue();
        }
        return result;
    }

    public static long[] toLongArray(Collection<? extends Number> collection) {
        long[] result = new long[collection.size()];
        int i = 0;
        for (Number number : collection) {
            result[i++] = number.longValue();
        }
        return result;
    }

    public static double[] toDoubleArray(Collection<? extends Number> collection) {
        double[] result = new double[collection.size()];
        int i = 0;
        for (Number number : collection) {
            result[i++] = number.doubleValue();
        }
        return result;
    }

    /** The numbers as a primitive double array (the form the kernel takes). */
    public static double[] toArray(Collection<? extends Number> collection) {
        return toDoubleArray(collection);
    }

    /** Coordinates (boxed doubles) as one flat double array. */
    public static double[] flatten(Collection<? extends Number> values) {
        return toDoubleArray(values);
    }

    /** Body handles (boxed longs) as one flat long array. */
    public static long[] flattenAll(Collection<? extends Number> handles) {
        return toLongArray(handles);
    }

    public static <T> List<T> asList(T[] array) {
        return ArraysKt.asList(array);
    }

    public static List<Double> asList(double[] array) {
        return ArraysKt.asList(array);
    }

    public static List<Float> asList(float[] array) {
        return ArraysKt.asList(array);
    }

    public static List<Integer> asList(int[] array) {
        return ArraysKt.asList(array);
    }

    public static List<Long> asList(long[] array) {
        return ArraysKt.asList(array);
    }

    public static <T> List<T> listOf(T[] elements) {
        return ArraysKt.asList(elements);
    }

    public static <T> List<T> of(T[] elements) {
        return ArraysKt.asList(elements);
    }

    public static <T> List<T> singletonList(T element) {
        return CollectionsKt.listOf(element);
    }

    public static <T> List<T> toList(T[] array) {
        return ArraysKt.toList(array);
    }

    public static List<Double> toList(double[] array) {
        return ArraysKt.toList(array);
    }

    public static List<Long> toList(long[] array) {
        return ArraysKt.toList(array);
    }

    public static List<Integer> toList(int[] array) {
        return ArraysKt.toList(array);
    }

    public static List<Float> toList(float[] array) {
        return ArraysKt.toList(array);
    }

    public static List<String> toStringList(String[] array) {
        return ArraysKt.toList(array);
    }

    public static int lastIndex(long[] array) {
        return array.length - 1;
    }

    public static Float lastOrNull(float[] array) {
        return array.length == 0 ? null : array[array.length - 1];
    }

    /** Copies source[startIndex, endIndex) into destination at destinationOffset. */
    public static long[] copyInto(long[] source, long[] destination, int destinationOffset, int startIndex, int endIndex) {
        return ArraysKt.copyInto(source, destination, destinationOffset, startIndex, endIndex);
    }

    // ---- joining ----

    /**
     * joinToString with Kotlin's default mask: bit 0 separator, 1 prefix, 2 postfix, 3 limit,
     * 4 truncated, 5 transform; a set bit takes the default for that argument.
     */
    public static String joinToString(Iterable<?> iterable, CharSequence separator, CharSequence prefix,
                                      CharSequence postfix, Function1 transform, int mask) {
        return CollectionsKt.joinToString((Iterable<Object>) iterable,
                (mask & 1) != 0 ? ", " : separator,
                (mask & 2) != 0 ? "" : prefix,
                (mask & 4) != 0 ? "" : postfix,
                -1, "...",
                (mask & 32) != 0 ? null : transform);
    }

    /**
     * joinTo with the default mask (bit 1 separator ... bit 6 transform). The callers join the
     * lines of a text, so a separator given as null stands for a line break.
     */
    public static <A extends Appendable> A joinTo(Iterable<?> iterable, A buffer, CharSequence separator, int mask) {
        CharSequence sep = (mask & 2) != 0 ? ", " : separator == null ? "\n" : separator;
        return CollectionsKt.joinTo((Iterable<Object>) iterable, buffer, sep, "", "", -1, "...", null);
    }

    // ---- overflow ----

    public static void throwIndexOverflow() {
        CollectionsKt.throwIndexOverflow();
    }

    public static void throwCountOverflow() {
        CollectionsKt.throwCountOverflow();
    }

    static Iterator<?> iteratorOf(Object source) {
        if (source instanceof Iterable) {
            return ((Iterable<?>) source).iterator();
        }
        if (source instanceof Sequence) {
            return ((Sequence<?>) source).iterator();
        }
        if (source instanceof Object[]) {
            return Arrays.asList((Object[]) source).iterator();
        }
        throw new IllegalArgumentException("Not iterable: " + source);
    }
}
