package unnamed;

/**
 * The tool for a mesh step (Mesh) that changes a mesh body by one size, as the Modify menu opens it
 * (Editor.setMeshMode) and a Mesh step's chip opens it again: Reduce (the allowed error, mm), Remesh
 * (the longest edge, mm), Smooth (the number of steps) or Hollow (the wall, mm). The body is picked
 * by tapping it (points); a new step is named after the menu's name for its mode.
 */
public final class MeshTool extends ToolBase {
    public final MeshEditMode mode;
    public final String label;
    public final StateHolder2 amount;

    public MeshTool(Editor editor, Mesh existing, MeshEditMode mode) {
        super(editor, existing);
        this.mode = mode;
        String name = existing != null ? existing.name : null;
        if (name == null) {
            int count = 0;
            for (Object o : editor.items.entries) {
                if (o instanceof Mesh && ((Mesh) o).mode == mode) {
                    count++;
                }
            }
            name = Editor.nameFor(mode.label, count);
        }
        this.label = name;
        this.amount = NodeInvalidator.createState(existing != null ? existing.amount : defaultAmount(mode));
        if (existing != null && existing.body != null) {
            setBodies(java.util.Collections.singletonList(existing.body));
        }
    }

    /** A starting size for each mode (a guess at a useful first value; the panel changes it). */
    static double defaultAmount(MeshEditMode mode) {
        switch (mode) {
            case Coarser:
                return 0.05;
            case Finer:
                return 1.0;
            case Smooth:
                return 3.0;
            default:
                return 2.0;
        }
    }

    /**
     * The step on the first picked body, or null while none is picked (or it is gone): Smooth's
     * steps are its passes, the others make one pass.
     */
    @Override
    public final Object build() {
        String picked = (String) CollectionUtils.firstOrNull(getPoints());
        if (picked == null) {
            return null;
        }
        for (Object o : editor.bodies) {
            if (picked.equals(((Item2) o).name)) {
                double size = ((Number) this.amount.getValue()).doubleValue();
                return new Mesh(this.index, this.label, picked, mode, size, mode == MeshEditMode.Smooth ? Math.max(1, (int) Math.round(size)) : 1);
            }
        }
        return null;
    }

    @Override
    public final String getHint() {
        return "Tap the mesh";
    }
}
