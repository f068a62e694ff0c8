package unnamed;

import java.util.List;

/**
 * The dropdown of a toolbar tool group (DesignPanels.showToolGroup): one item per tool of the
 * group; choosing one closes the menu and runs the tool (an item of a tool not enabled now does
 * nothing but close).
 */
public final class ToolMenuLambda extends DesignContent {
    public final List tools;
    public final ShapeInfo context;
    public final StateHolder menuOpen;
    public final byte kind;

    public ToolMenuLambda(List tools, ShapeInfo context, StateHolder menuOpen, byte kind) {
        this.tools = tools;
        this.context = context;
        this.menuOpen = menuOpen;
        this.kind = kind;
    }

    @Override
    protected void compose(hi0 composer) {
        column(composer, k -> {
            for (Object item : tools) {
                ToolDef tool = (ToolDef) item;
                boolean enabled = (Boolean) tool.isEnabled.test(context);
                button(k, enabled ? tool.title : "(" + tool.title + ")", () -> {
                    menuOpen.setValue(Boolean.FALSE);
                    if (enabled) {
                        tool.run(context);
                    }
                });
            }
        });
    }
}
