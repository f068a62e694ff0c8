package unnamed;

/**
 * The mesh tools that change a mesh body by one size, under the names the Modify menu's commands
 * use (BodyActionHandler: Editor.setMeshMode(MeshMode.Reduce), ...): the mesh step's modes.
 */
public final class MeshMode {
    public static final MeshEditMode Reduce = MeshEditMode.Coarser;
    public static final MeshEditMode Remesh = MeshEditMode.Finer;
    public static final MeshEditMode Smooth = MeshEditMode.Smooth;
    public static final MeshEditMode Hollow = MeshEditMode.Hollow;

    private MeshMode() {
    }
}
