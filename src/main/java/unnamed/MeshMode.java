package unnamed;

/**
 * The mesh tools that change a mesh body by one size, under the name the Modify menu's commands
 * use (BodyActionHandler: Editor.setMeshMode(MeshMode.Reduce), ...): the same values as
 * {@link MeshOperation}.
 */
public final class MeshMode {
    public static final MeshOperation Reduce = MeshOperation.Reduce;
    public static final MeshOperation Remesh = MeshOperation.Remesh;
    public static final MeshOperation Smooth = MeshOperation.Smooth;
    public static final MeshOperation Hollow = MeshOperation.Hollow;

    private MeshMode() {
    }
}
