package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Counts which panels and tools of the model screen the user opens (track("measure"), ...), kept
 * for the session so the most used ones can be offered first.
 */
public final class Tracker {
    private final LinkedHashMap<String, Integer> counts = new LinkedHashMap<>();

    public synchronized void track(String event) {
        counts.merge(event, 1, Integer::sum);
    }

    /** How often event was tracked. */
    public synchronized int count(String event) {
        Integer n = counts.get(event);
        return n == null ? 0 : n;
    }

    public synchronized Map<String, Integer> counts() {
        return new LinkedHashMap<>(counts);
    }
}
