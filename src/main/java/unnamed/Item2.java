package unnamed;

/**
 * One body of the built model: the id of the step that made it, the kernel's handle for its
 * geometry, its name (and key, the same name as used by the parts list) and whether it is a mesh.
 */
public final class Item2 extends BodyEntry {
    public final int id;
    public final long handle;
    public final String name;
    public final String key;
    /** The same handle, under the name some callers use. */
    public final long body;
    /**
     * The body's key again, as the selection holds bodies (a mesh step's selection, the measure
     * panel's mass properties look-up read it).
     */
    public final Object value;
    /** Whether the body is a mesh. */
    public final boolean mesh;
    public final Vector point;
    /** The kernel handle again, under the name the drawing code reads a body's shape by. */
    public final long shape;

    public Item2(int id, long handle, String name, boolean mesh, Vector centre) {
        // As a body-list row (BodyEntry) its id is its name.
        super(name == null ? "" : name, handle);
        this.id = id;
        this.handle = handle;
        this.name = name;
        this.key = name;
        this.body = handle;
        this.value = name;
        this.mesh = mesh;
        this.point = centre;
        this.shape = handle;
    }

    public Item2(int id, long handle, String name) {
        this(id, handle, name, false, null);
    }

    /** Each built body is itself (the row's name-and-handle equality is for rows made apart). */
    @Override
    public boolean equals(Object other) {
        return this == other;
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(this);
    }

    @Override
    public String toString() {
        return "Item2(id=" + id + ", handle=" + handle + ", name=" + name + ")";
    }
}
