package unnamed;

/** A tool that makes a step from a sketch's closed areas (extrude, revolve, patch, emboss, sweep). */
public abstract class PatchBase extends Feature {
    public final Editor editor;
    /** The step being changed, or null for a new one. */
    public final Identifiable existing;

    protected PatchBase(Editor editor, Identifiable existing) {
        this.editor = editor;
        this.existing = existing;
        if (existing != null) {
            this.stepId = existing.getId();
        }
    }
}
