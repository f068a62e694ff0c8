package unnamed;

import java.util.List;

/**
 * The tool for a mesh step that changes a mesh body by one size (OperationFeature): Reduce (the
 * allowed error, mm), Remesh (the longest edge, mm), Smooth (the number of steps) or Hollow (the
 * wall, mm). The body is picked by tapping it (points); a new step is named after the operation.
 */
public final class MeshOperationTool extends ToolBase {
    public final MeshOperation operation;
    public final String label;
    public final StateHolder2 amount;

    public MeshOperationTool(Editor editor, OperationFeature existing, MeshOperation operation) {
        super(editor, existing);
        this.operation = existing != null ? existing.operation : operation;
        String name = existing != null ? existing.name : null;
        if (name == null) {
            String kind = this.operation.name();
            int count = 0;
            for (Object o : editor.items.entries) {
                if (o instanceof OperationFeature && ((OperationFeature) o).operation == this.operation) {
                    count++;
                }
            }
            name = Editor.nameFor(kind, count);
        }
        this.label = name;
        this.amount = NodeInvalidator.createState(existing != null ? existing.amount : defaultAmount(this.operation));
        if (existing != null) {
            for (Object o : editor.bodies) {
                Item2 body = (Item2) o;
                if (body.id == existing.bodyId) {
                    setBodies(java.util.Collections.singletonList(body.name));
                    break;
                }
            }
        }
    }

    /** A starting size for each operation (a guess at a useful first value; the panel changes it). */
    static double defaultAmount(MeshOperation operation) {
        switch (operation) {
            case Reduce:
                return 0.05;
            case Remesh:
                return 1.0;
            case Smooth:
                return 3.0;
            case Hollow:
                return 2.0;
            default:
                return 0.0;
        }
    }

    /** The step on the first picked body, or null while none is picked (or it is gone). */
    @Override
    public final Object build() {
        String picked = (String) CollectionUtils.firstOrNull(getPoints());
        if (picked == null) {
            return null;
        }
        for (Object o : editor.bodies) {
            Item2 body = (Item2) o;
            if (picked.equals(body.name)) {
                return new OperationFeature(this.index, this.label, body.id, this.operation, ((Number) this.amount.getValue()).doubleValue());
            }
        }
        return null;
    }

    @Override
    public final String getHint() {
        return "Tap the mesh";
    }
}
