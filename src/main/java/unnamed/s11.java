package unnamed;

import java.util.Map;

/** kotlin.collections.MapsKt under its R8 name: T = getValue (throws when the key is missing). */
public final class s11 {
    private s11() {
    }

    public static Object T(Object key, Map map) {
        return kotlin.collections.MapsKt.getValue(map, key);
    }
}
