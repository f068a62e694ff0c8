package unnamed;

/**
 * The tool for a solid placed on a plane (PrimitiveFeature): a new one starts as a 10 mm box on
 * the Top plane; an existing one is opened with its own values. Done gives the step back with the
 * values the panel left.
 */
public final class PlaneTool extends Feature {
    public final Editor editor;
    public final PrimitiveFeature existing;
    public final int id;
    public final String name;
    public final StateHolder2 plane;
    public final StateHolder2 shape;
    public final StateHolder2 size1;
    public final StateHolder2 size2;
    public final StateHolder2 size3;

    public PlaneTool(Editor editor, PrimitiveFeature existing) {
        this.editor = editor;
        this.existing = existing;
        this.id = existing != null ? existing.id : editor.items.nextId();
        this.stepId = this.id;
        String n = existing != null ? existing.name : null;
        if (n == null) {
            // Numbered from the solids already in the design: two there give "Solid 3".
            n = Editor.nameFor("Solid", editor.countOf(PrimitiveFeature.class));
        }
        this.name = n;
        this.label = n;
        this.plane = NodeInvalidator.createState(existing != null && existing.plane != null ? existing.plane : new PlaneExpression(PlaneEntity.TOP));
        this.shape = NodeInvalidator.createState(existing != null ? existing.shape : PrimitiveShape.Box);
        this.size1 = NodeInvalidator.createState(existing != null ? existing.size1 : 10.0);
        this.size2 = NodeInvalidator.createState(existing != null ? existing.size2 : 10.0);
        this.size3 = NodeInvalidator.createState(existing != null ? existing.size3 : 10.0);
    }

    /** A new solid of that shape, named after it: "Cylinder 2" when one cylinder is there. */
    public PlaneTool(Editor editor, PrimitiveShape kind) {
        this(editor, new PrimitiveFeature(editor.items.nextId(), Editor.nameFor(kind.label, countOf(editor, kind)), new PlaneExpression(PlaneEntity.TOP),
                kind, 10.0, kind == PrimitiveShape.Torus ? 4.0 : kind == PrimitiveShape.Cone ? 0.0 : 10.0, 10.0));
    }

    private static int countOf(Editor editor, PrimitiveShape kind) {
        int n = 0;
        for (Object o : editor.items.entries) {
            if (o instanceof PrimitiveFeature && ((PrimitiveFeature) o).shape == kind) {
                n++;
            }
        }
        return n;
    }

    @Override
    public int getId() {
        return id;
    }

    public PrimitiveShape getShape() {
        return (PrimitiveShape) shape.getValue();
    }

    private double size(StateHolder2 state) {
        return ((Number) state.getValue()).doubleValue();
    }

    /** The step, or null while a size the shape uses is not above zero. */
    @Override
    public Object createAction() {
        PrimitiveShape s = getShape();
        double a = size(size1);
        double b = size(size2);
        double c = size(size3);
        if (a <= 0.0 || !s.size2.isEmpty() && b < 0.0 || !s.size3.isEmpty() && c <= 0.0) {
            return null;
        }
        return new PrimitiveFeature(id, name, (Expression) plane.getValue(), s, a, b, c);
    }

    @Override
    public String hintText() {
        return "Pick the plane it stands on and set its sizes";
    }
}
