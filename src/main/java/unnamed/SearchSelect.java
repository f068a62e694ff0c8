package unnamed;

import java.util.Iterator;

/** How the search list hands a picked result to its onSelect (a one-argument callback taking the SearchResult). */
final class SearchSelect {
    private SearchSelect() {
    }

    @SuppressWarnings("unchecked")
    static void select(Object onSelect, Object result) {
        if (result instanceof SearchResult && !((SearchResult) result).enabled) {
            return;
        }
        ((kotlin.jvm.functions.Function1<Object, Object>) onSelect).invoke(result);
    }

    /** The result at position index of results; null when there is none. */
    static Object at(Iterable results, int index) {
        if (index < 0) {
            return null;
        }
        Iterator it = results.iterator();
        for (int i = 0; it.hasNext(); i++) {
            Object r = it.next();
            if (i == index) {
                return r;
            }
        }
        return null;
    }

    static int count(Iterable results) {
        int n = 0;
        for (Object r : results) {
            n++;
        }
        return n;
    }
}
