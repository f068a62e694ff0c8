package unnamed;

import java.util.Collection;

import kotlin.collections.CollectionsKt;

/** Another R8 name of kotlin.collections.CollectionsKt (see dn). */
public class in extends dn {

    /** addAll: adds every element of elements to collection; true when it changed. */
    public static <T> boolean T(Collection<? super T> collection, Iterable<? extends T> elements) {
        return CollectionsKt.addAll(collection, elements);
    }
}
