package unnamed;

import java.util.Map;

public interface Registry {
    Map asMap();

    Object get(String key);

    Resolved lookup(String lookupMode, Action2 searchMode);

    boolean matches(Object pattern);

    /** Whether value can be kept across a restart: matches under SaveableStateRegistry's name. */
    default boolean canBeSaved(Object value) {
        return matches(value);
    }
}
