package unnamed;

/** An option of a list picker: the text shown for it. */
public class ListOption {
    public final String label;

    public ListOption(String label) {
        this.label = label;
    }
}
