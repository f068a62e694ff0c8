package unnamed;

/**
 * The menu button of the design screen (DesignPanels.showMenuButton). Built with the context it is
 * the surface's content: the Inspect group's tools (ToolRegistry: Measure, the checks, Bill of
 * materials, Drawing, Parameters), each run in the context (a side panel opens through
 * context.showPanel). Built with a changed mask it is showMenuButton's restart block.
 */
public final class MenuButtonLambda extends DesignContent {
    public final ShapeInfo context;
    public final int changed;
    private final boolean rerun;

    public MenuButtonLambda(ShapeInfo context) {
        this.context = context;
        this.changed = 0;
        this.rerun = false;
    }

    public MenuButtonLambda(ShapeInfo context, int changed) {
        this.context = context;
        this.changed = changed;
        this.rerun = true;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        if (rerun) {
            DesignPanels.showMenuButton(context, (UiComposer) composer, ComposerUtil.updateChangedFlags(changed | 1));
            return Unit.INSTANCE;
        }
        return super.invoke(composer, changedArg);
    }

    @Override
    protected void compose(hi0 composer) {
        row(composer, k -> {
            for (Object tool : ToolRegistry.TOOLS) {
                if (((ToolDef) tool).category == ToolCategory.Inspect) {
                    button(k, ((ToolDef) tool).title, () -> ((ToolDef) tool).run(context));
                }
            }
        });
    }
}
