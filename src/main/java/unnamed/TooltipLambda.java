package unnamed;

/**
 * A Compose lambda class (TooltipLambda): kind 4 is a tool button's tooltip, a plain tooltip with the
 * tool's title.
 */
public final class TooltipLambda implements kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    public final ToolDef tool;
    public final byte kind;

    public TooltipLambda(ToolDef tool, byte kind) {
        this.tool = tool;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object tooltipScope, Object composer, Object changed) {
        String title = String.valueOf(tool.title);
        Popups.popup(tooltipScope, null, 0f, null, 0L, 0L, new ButtonKit.TextContent(title), composer, 0);
        return kotlin.Unit.INSTANCE;
    }
}
