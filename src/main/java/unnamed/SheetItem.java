package unnamed;

/**
 * A toggle row of a sheet: its label, whether it is on for the current sheet info (predicate) and
 * what tapping it does (action); both take the SheetInfo.
 */
public final class SheetItem {
    public final String label;
    public final ValueCallback predicate;
    public final ValueCallback action;

    public SheetItem(String label, ValueCallback predicate, ValueCallback action) {
        this.label = label;
        this.predicate = predicate;
        this.action = action;
    }
}
