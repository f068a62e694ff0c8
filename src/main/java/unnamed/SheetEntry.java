package unnamed;

/**
 * One tool of the add-feature sheet: a registered tool (ToolDef) in its sheet group. Its label stays
 * null (a tool of its own, not one of a labelled group); its name is the tool's title.
 */
public final class SheetEntry extends Feature {
    public final ToolDef tool;

    public SheetEntry(ToolDef tool) {
        this.tool = tool;
        this.category = Category.of(tool.category);
    }

    @Override
    public String getName() {
        return tool.title;
    }
}
