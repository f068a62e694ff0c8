package unnamed;

/**
 * One row of the body list: the body's id (its name in the parts list) and its kernel shape handle.
 * A built body (Item2) is one, so the editor's bodies are the list's rows.
 */
public class BodyEntry {
    public final String id;
    public final long handle;

    public BodyEntry(String id, long handle) {
        this.id = id;
        this.handle = handle;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof BodyEntry && ((BodyEntry) other).id.equals(id) && ((BodyEntry) other).handle == handle;
    }

    @Override
    public int hashCode() {
        return id.hashCode() * 31 + Long.hashCode(handle);
    }

    @Override
    public String toString() {
        return "BodyEntry(id=" + id + ", handle=" + handle + ")";
    }
}
