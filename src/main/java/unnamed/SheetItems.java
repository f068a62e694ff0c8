package unnamed;

import java.util.ArrayList;
import java.util.List;

/** What the add-feature sheet lists: every registered tool, and the controller's own items. */
public final class SheetItems {
    private SheetItems() {
    }

    /** Every tool of the registry, in its order, as sheet entries. */
    public static final List ALL_ITEMS = entries(ToolRegistry.TOOLS);

    /** The controller's own items (tools, or steps already made as Features) as sheet entries. */
    public static List itemsFor(List items) {
        return entries(items);
    }

    static List entries(List items) {
        ArrayList list = new ArrayList(items.size());
        for (Object item : items) {
            list.add(item instanceof ToolDef ? new SheetEntry((ToolDef) item) : (Feature) item);
        }
        return list;
    }
}
