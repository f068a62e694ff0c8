/*
 * Modeling operations, each with a display label; Delete and Replace have labels that differ from
 * their constant names.
 */
package unnamed;

public enum ModelingTool {
    Shell("Shell"),
    Draft("Draft"),
    PressPull("Press pull"),
    Delete("Delete face"),
    OffsetSurface("Offset surface"),
    Replace("Replace face");
    
    public final String label;

    ModelingTool(String str) {
        this.label = str;
    }
}
