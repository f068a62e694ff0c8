package unnamed;

/** A design in the projects folder that can be inserted into the open one: its name and file. */
public final class InsertEntry {
    public final String name;
    public final String path;

    public InsertEntry(String name, String path) {
        this.name = name;
        this.path = path;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof InsertEntry && java.util.Objects.equals(name, ((InsertEntry) other).name)
                && java.util.Objects.equals(path, ((InsertEntry) other).path);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(name, path);
    }

    @Override
    public String toString() {
        return name;
    }
}
