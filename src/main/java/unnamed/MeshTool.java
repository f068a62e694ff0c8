package unnamed;

import java.util.Collections;
import java.util.List;

/**
 * The tool for a mesh step (Mesh): the mesh body tapped, the edit (smooth, finer, coarser), its
 * strength and the number of passes. A new step is named from the mesh steps already there.
 */
public final class MeshTool extends Feature {
    public final Editor editor;
    public final Mesh existing;
    public final int id;
    public final String name;
    public final StateHolder2 mode;
    public final StateHolder2 amount;
    public final StateHolder2 count;
    /** The body picked (a one-name list, empty until a mesh is tapped). */
    public final StateHolder2 bodies;

    public MeshTool(Editor editor, Mesh existing, MeshEditMode mode) {
        this.editor = editor;
        this.existing = existing;
        this.id = existing != null ? existing.id : editor.items.nextId();
        this.stepId = this.id;
        String n = existing != null ? existing.name : null;
        if (n == null) {
            n = Editor.nameFor("Mesh", editor.countOf(Mesh.class));
        }
        this.name = n;
        this.label = n;
        this.mode = NodeInvalidator.createState(mode != null ? mode : MeshEditMode.Smooth);
        this.amount = NodeInvalidator.createState(existing != null ? existing.amount : 0.5);
        this.count = NodeInvalidator.createState(existing != null ? existing.count : 1);
        this.bodies = NodeInvalidator.createState(existing != null && existing.body != null
                ? Collections.singletonList(existing.body) : Collections.emptyList());
    }

    @Override
    public int getId() {
        return id;
    }

    /** Picks the mesh body the step works on (a later tap replaces it). */
    public void pick(String body) {
        bodies.setValue(Collections.singletonList(body));
    }

    /** The step, or null while no mesh is picked. */
    @Override
    public Object createAction() {
        List picked = (List) bodies.getValue();
        if (picked.isEmpty()) {
            return null;
        }
        int passes = Math.max(1, ((Number) count.getValue()).intValue());
        return new Mesh(id, name, (String) picked.get(0), (MeshEditMode) mode.getValue(),
                ((Number) amount.getValue()).doubleValue(), passes);
    }

    @Override
    public String hintText() {
        return ((List) bodies.getValue()).isEmpty() ? "Tap the mesh" : "Set how much and press Done";
    }
}
