package unnamed;

/** What a mesh step does to a mesh body; the ordinal is Core.meshEdit's mode. */
public enum MeshEditMode {
    Smooth("Smooth"),
    Finer("Make finer"),
    Coarser("Make coarser");

    public final String label;

    MeshEditMode(String label) {
        this.label = label;
    }
}
