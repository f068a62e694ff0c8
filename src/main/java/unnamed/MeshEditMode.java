package unnamed;

/**
 * What a mesh step does to a mesh body, with the Modify menu's name for it (MeshMode: Reduce makes
 * it coarser, Remesh finer); the ordinal is Core.meshEdit's mode. Hollow is no mesh edit: StepBuilder
 * shells the mesh with its wall.
 */
public enum MeshEditMode {
    Smooth("Smooth"),
    Finer("Remesh"),
    Coarser("Reduce"),
    Hollow("Hollow");

    public final String label;

    MeshEditMode(String label) {
        this.label = label;
    }
}
