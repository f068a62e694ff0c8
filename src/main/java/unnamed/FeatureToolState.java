package unnamed;

/** A tool that moves or scales bodies. */
public abstract class FeatureToolState extends Feature {
    public final Editor editor;
    /** The step being changed, or null for a new one. */
    public final Object existing;

    protected FeatureToolState(Editor editor, Object existing) {
        this.editor = editor;
        this.existing = existing;
        if (existing instanceof Identifiable) {
            this.stepId = ((Identifiable) existing).getId();
        }
    }
}
