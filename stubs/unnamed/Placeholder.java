// Stand-in for the empty alignment-lines map measure scopes take (kotlin's EmptyMap as R8 left it).
package unnamed;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.Set;

public final class Placeholder extends AbstractMap<Object, Integer> {
    public static final Placeholder e = new Placeholder();

    private Placeholder() {
    }

    @Override
    public Set<Entry<Object, Integer>> entrySet() {
        return Collections.emptySet();
    }
}
