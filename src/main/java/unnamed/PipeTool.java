package unnamed;

/**
 * The Pipe tool (Create ▸ Pipe): a round pipe along a path (a sketch's line, the newest sketch for
 * a new pipe), with its Diameter; Hollow makes it a tube with the inside diameter given. What it
 * does with the bodies it meets is the panel's shape editing. Done makes a PipeFeature; an
 * existing one is edited with its values.
 */
public final class PipeTool extends ShapeFeature {
    public final int id;
    public final String name;
    /** The path sketch step's id (null until there is a sketch). */
    public final StateHolder2 path;
    public final StateHolder2 diameter;
    public final StateHolder2 hollow;
    public final StateHolder2 innerDiameter;
    public final StateHolder2 mode;

    public PipeTool(Editor editor, PipeFeature existing) {
        this.id = existing != null ? existing.id : editor.items.nextId();
        this.stepId = this.id;
        java.util.ArrayList sketches = editor.getSketches();
        this.name = existing != null ? existing.name : Editor.defaultName("Pipe", editor.countOf(PipeFeature.class));
        this.label = this.name;
        this.path = NodeInvalidator.createState(existing != null ? Integer.valueOf(existing.pathId)
                : sketches.isEmpty() ? null : Integer.valueOf(((SketchSnapshot) sketches.get(sketches.size() - 1)).getId()));
        this.diameter = NodeInvalidator.createState(existing != null ? existing.diameter : 10.0);
        this.hollow = NodeInvalidator.createState(existing != null && existing.hollow);
        this.innerDiameter = NodeInvalidator.createState(existing != null ? existing.innerDiameter : 8.0);
        this.mode = NodeInvalidator.createState(existing != null ? existing.mode : IntersectMode.NewBody);
    }

    @Override
    public int getId() {
        return id;
    }

    @Override
    public IntersectMode getMode() {
        return (IntersectMode) mode.getValue();
    }

    @Override
    public void setMode(IntersectMode value) {
        mode.setValue(value);
    }

    /** The step, or null while there is no path. */
    @Override
    public Object createAction() {
        Integer p = (Integer) path.getValue();
        if (p == null) {
            return null;
        }
        return new PipeFeature(id, name, p, ((Number) diameter.getValue()).doubleValue(), (Boolean) hollow.getValue(),
                ((Number) innerDiameter.getValue()).doubleValue(), getMode());
    }

    @Override
    public String getInstruction() {
        return "Draw the path in a sketch first";
    }
}
