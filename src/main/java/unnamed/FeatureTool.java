package unnamed;

/** A tool that repeats bodies (pattern). */
public abstract class FeatureTool extends Feature {
    public final Editor editor;
    /** The step being changed, or null for a new one. */
    public final Object existing;

    protected FeatureTool(Editor editor, Object existing) {
        this.editor = editor;
        this.existing = existing;
        if (existing instanceof Identifiable) {
            this.stepId = ((Identifiable) existing).getId();
        }
    }
}
