package unnamed;

/** A tool working on the model with a pick list of its own (mirror). */
public abstract class Tool extends Feature {
    public final SketchEditor editor;
    /** The step being changed, or null for a new one. */
    public final Object existing;

    protected Tool(SketchEditor editor, Object existing) {
        this.editor = editor;
        this.existing = existing;
        if (existing instanceof Identifiable) {
            this.stepId = ((Identifiable) existing).getId();
        }
    }
}
