package unnamed;

/**
 * Runs a tool in a context, from the right-click menu (kind 0 Repeat, 1 a tool), a tool button or
 * the tool's key (3). The tool runs only when it can now.
 */
public final class ToolAction implements Action2 {
    public final ToolDef tool;
    public final ShapeInfo context;
    public final byte kind;

    public ToolAction(ToolDef tool, ShapeInfo context, byte kind) {
        this.tool = tool;
        this.context = context;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (tool.isEnabled.test(context)) {
            tool.run(context);
        }
        return Unit.INSTANCE;
    }
}
