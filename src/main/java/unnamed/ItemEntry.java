package unnamed;

import java.util.Objects;

/**
 * What the parts list keeps about one body or step: the name the user gave it, its colour, whether
 * it is hidden, the component it belongs to (by name; null when in none), whether it is drawn
 * see-through and its look.
 */
public final class ItemEntry {
    public static final ItemEntry DEFAULT = new ItemEntry(null, null, false, null, false, null);

    public final String label;
    public final Integer color;
    public final boolean hidden;
    public final String group;
    public final boolean seeThrough;
    public final String look;
    /** The component's number, as the export reads it: the layer each body goes to (null when in none). */
    public final Integer layer;

    public ItemEntry(String label, Integer color, boolean hidden, String group, boolean seeThrough, String look) {
        this(label, color, hidden, group, seeThrough, look, null);
    }

    public ItemEntry(String label, Integer color, boolean hidden, String group, boolean seeThrough, String look, Integer layer) {
        this.label = label;
        this.color = color;
        this.hidden = hidden;
        this.group = group;
        this.seeThrough = seeThrough;
        this.look = look;
        this.layer = group == null ? null : layer;
    }

    /**
     * Kotlin-style copy: a set bit i in mask keeps the entry's own value for argument i (the
     * component's number goes with the component).
     */
    public static ItemEntry copy(ItemEntry entry, String label, Integer color, boolean hidden, String group, boolean seeThrough,
            String look, int mask) {
        return new ItemEntry((mask & 1) != 0 ? entry.label : label, (mask & 2) != 0 ? entry.color : color,
                (mask & 4) != 0 ? entry.hidden : hidden, (mask & 8) != 0 ? entry.group : group,
                (mask & 16) != 0 ? entry.seeThrough : seeThrough, (mask & 32) != 0 ? entry.look : look,
                (mask & 8) != 0 ? entry.layer : null);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ItemEntry)) {
            return false;
        }
        ItemEntry e = (ItemEntry) other;
        return Objects.equals(label, e.label) && Objects.equals(color, e.color) && hidden == e.hidden
                && Objects.equals(group, e.group) && seeThrough == e.seeThrough && Objects.equals(look, e.look);
    }

    @Override
    public int hashCode() {
        return Objects.hash(label, color, hidden, group, seeThrough, look);
    }

    @Override
    public String toString() {
        return "ItemEntry(label=" + label + ", color=" + color + ", hidden=" + hidden + ", group=" + group
                + ", seeThrough=" + seeThrough + ", look=" + look + ")";
    }
}
