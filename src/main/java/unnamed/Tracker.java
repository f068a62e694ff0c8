package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Counts which panels and tools of the model screen the user opens (track("measure"), ...), kept
 * for the session so the most used ones can be offered first. A tool that ends in a side panel
 * calls track with the panel's name ("measure", "section", "parameters", ...): with the screen's
 * open-panel callback given (the tools' context, ShapeInfo), track also opens that panel.
 */
public final class Tracker {
    private final LinkedHashMap<String, Integer> counts = new LinkedHashMap<>();
    /** Opens a side panel by its name; null when the tracker only counts. */
    private final Callback1 openPanel;

    public Tracker() {
        this(null);
    }

    public Tracker(Callback1 openPanel) {
        this.openPanel = openPanel;
    }

    public void track(String event) {
        synchronized (this) {
            counts.merge(event, 1, Integer::sum);
        }
        if (openPanel != null) {
            openPanel.invoke(event);
        }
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
