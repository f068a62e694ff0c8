package unnamed;

/**
 * The tool for a wrap step (WrapSpec, made as a WrapFeature): the sketch whose shapes are
 * wrapped (the last sketch step for a new wrap), the face they go on, and how deep.
 */
public final class WrapTool extends Feature {
    public final Editor editor;
    public final WrapSpec existing;
    public final int id;
    public final String name;
    /** The sketch step's id (null until there is a sketch). */
    public final StateHolder2 sketch;
    public final StateHolder2 face;
    public final StateHolder2 depth;
    public final StateHolder2 cut;

    public WrapTool(Editor editor, WrapSpec existing) {
        this.editor = editor;
        this.existing = existing;
        WrapFeature old = existing instanceof WrapFeature ? (WrapFeature) existing : null;
        this.id = existing instanceof Identifiable ? ((Identifiable) existing).getId() : editor.items.nextId();
        this.stepId = this.id;
        String n = old != null ? old.name : null;
        Integer lastSketch = null;
        int wraps = 0;
        for (Object o : editor.items.entries) {
            if (o instanceof WrapSpec) {
                wraps++;
            }
            if (o instanceof SketchSnapshot) {
                lastSketch = ((SketchSnapshot) o).getId();
            }
        }
        if (n == null) {
            n = Editor.nameFor("Wrap", wraps);
        }
        this.name = n;
        this.label = n;
        this.sketch = NodeInvalidator.createState(old != null ? Integer.valueOf(old.sketch) : lastSketch);
        this.face = NodeInvalidator.createState(old != null ? old.face : null);
        this.depth = NodeInvalidator.createState(old != null ? old.depth : 1.0);
        this.cut = NodeInvalidator.createState(old != null && old.cut);
    }

    @Override
    public int getId() {
        return id;
    }

    /** The step, or null while the sketch or the face is missing. */
    @Override
    public Object createAction() {
        Integer s = (Integer) sketch.getValue();
        String f = (String) face.getValue();
        if (s == null || f == null) {
            return null;
        }
        return new WrapFeature(id, name, s, f, ((Number) depth.getValue()).doubleValue(), (Boolean) cut.getValue());
    }

    @Override
    public String hintText() {
        return sketch.getValue() == null ? "Draw a sketch to wrap first" : face.getValue() == null ? "Tap the face to wrap it on" : "Set how deep";
    }
}
