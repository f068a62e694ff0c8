package unnamed;

/** A reference a tool points at by name (a body, face or sketch of the scene); the name is what gets highlighted. */
public class NamedReference {
    public final String name;

    public NamedReference(String name) {
        this.name = name;
    }
}
