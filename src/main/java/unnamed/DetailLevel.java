package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * How finely the model is drawn (Settings ▸ Display detail). Automatic picks one of the others from
 * the device's measured speed: under 100 High, under 200 Medium, else Low.
 */
public enum DetailLevel {
    Automatic("Automatic"),
    High("High"),
    Medium("Medium"),
    Low("Low");

    /** The choices in Settings order, so a choice's index is its ordinal. */
    public static final List levels = Collections.unmodifiableList(Arrays.asList(values()));
    public static final EnumEntryList ENTRIES = new EnumEntryList(values());

    public final String label;

    DetailLevel(String label) {
        this.label = label;
    }

    /** The level for a measured speed (the pref "speed"). */
    public static DetailLevel forSpeed(int speed) {
        return speed < 100 ? High : speed < 200 ? Medium : Low;
    }

    /** The stored name back to a level; Automatic for anything unknown. */
    public static DetailLevel named(String name) {
        for (DetailLevel d : values()) {
            if (d.name().equals(name)) {
                return d;
            }
        }
        return Automatic;
    }
}
