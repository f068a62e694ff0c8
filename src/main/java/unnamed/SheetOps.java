package unnamed;

/** Runs sheet items. */
public final class SheetOps {
    private SheetOps() {
    }

    /** Runs the item's action on the sheet info. */
    public static void apply(SheetItem item, SheetInfo info) {
        item.action.invoke(info);
    }
}
