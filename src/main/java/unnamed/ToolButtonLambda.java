package unnamed;

/**
 * A toolbar tool's button (DesignPanels.showToolButton, inside its tooltip box): the tool's title;
 * tapping it runs the tool on the context while it is enabled, and does nothing otherwise (the
 * title is then shown in brackets).
 */
public final class ToolButtonLambda extends DesignContent {
    public final ToolDef tool;
    public final ShapeInfo context;
    public final boolean enabled;

    public ToolButtonLambda(ToolDef tool, ShapeInfo context, boolean enabled) {
        this.tool = tool;
        this.context = context;
        this.enabled = enabled;
    }

    @Override
    protected void compose(hi0 composer) {
        button(composer, enabled ? tool.title : "(" + tool.title + ")", () -> {
            if (enabled) {
                tool.run(context);
            }
        });
    }
}
