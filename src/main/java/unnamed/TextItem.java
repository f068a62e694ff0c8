package unnamed;

/**
 * A row of the step list as the list shows it: the step id, its label, whether the step is hidden,
 * and the error or other message the last build left on it (null when none). The history's rows
 * (FeatureRow) are these items.
 */
public class TextItem {
    public final int id;
    public final String label;
    public final boolean hidden;
    public final String error;
    public final String message;

    public TextItem(int id, String label, boolean hidden, String error, String message) {
        this.id = id;
        this.label = label;
        this.hidden = hidden;
        this.error = error;
        this.message = message;
    }
}
