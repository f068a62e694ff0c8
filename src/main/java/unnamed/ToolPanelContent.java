package unnamed;

/**
 * The open tool category's panel on the model screen (the content of its animated visibility):
 * the category's tools (DesignPanels.showToolCategory); choosing one opens that tool's panel
 * (openPanel), and dismissing it closes the category.
 */
public final class ToolPanelContent extends DesignContent {
    public final MutableState openCategory;
    public final DocumentState doc;
    public final SketchEditor sketch;
    public final DesignCommands commands;
    public final MutableState openPanel;

    public ToolPanelContent(MutableState openCategory, DocumentState doc, SketchEditor sketch, DesignCommands commands, MutableState openPanel) {
        this.openCategory = openCategory;
        this.doc = doc;
        this.sketch = sketch;
        this.commands = commands;
        this.openPanel = openPanel;
    }

    @Override
    protected void compose(hi0 composer) {
        Object category = openCategory.getValue();
        composer.startReplaceGroup(category instanceof ToolCategory ? 1183621 : 1183622);
        if (category instanceof ToolCategory) {
            DesignPanels.showToolCategory((ToolCategory) category, doc, sketch, commands, new SafeMaxFinder(openPanel, (byte) 11), new ToolReset(openCategory, (byte) 29), composer, 0);
        }
        composer.endGroup(false);
    }
}
