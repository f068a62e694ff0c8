package unnamed;

/**
 * One saved design as the home list and the insert panel show it: its id (its file's name), its
 * name (the file's name without the ".pmet" suffix) and when it was last written, in epoch
 * milliseconds.
 */
public final class DesignEntry {
    public final String id;
    public final String name;
    public final long modifiedAt;

    public DesignEntry(String id, String name, long modifiedAt) {
        this.id = id;
        this.name = name;
        this.modifiedAt = modifiedAt;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DesignEntry)) {
            return false;
        }
        DesignEntry entry = (DesignEntry) other;
        return java.util.Objects.equals(id, entry.id) && java.util.Objects.equals(name, entry.name)
                && modifiedAt == entry.modifiedAt;
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(id, name, modifiedAt);
    }

    @Override
    public String toString() {
        return "DesignEntry(id=" + id + ", name=" + name + ", modifiedAt=" + modifiedAt + ")";
    }
}
