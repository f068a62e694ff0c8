package unnamed;

/**
 * A size of the shape just placed as its panel labels it (the placed sizes' panel,
 * SheetSettingsContent kind 2, reads label); DimensionLabel is the one kind.
 */
public abstract class ItemLabel {
    public final String label;

    protected ItemLabel(String label) {
        this.label = label;
    }
}
