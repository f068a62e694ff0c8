// kotlin.collections.EmptyMap under its R8 name (y70): e the shared empty map.
package unnamed;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.Set;

public final class y70 extends AbstractMap<Object, Object> {
    public static final y70 e = new y70();

    private y70() {
    }

    @Override
    public Set<Entry<Object, Object>> entrySet() {
        return Collections.emptySet();
    }
}
