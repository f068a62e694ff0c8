package unnamed;

/**
 * The menu button of the design screen (DesignPanels.showMenuButton). Built with the context it is
 * the surface's content: the Inspect panels (Measure, Section, Print check, Surface check,
 * Interference, Parameters, Parts list), each opening its side panel through context.showPanel.
 * Built with a changed mask it is showMenuButton's restart block.
 */
public final class MenuButtonLambda extends DesignContent {
    static final String[][] PANELS = {
            {"Measure", "measure"},
            {"Section", "section"},
            {"Print check", "printcheck"},
            {"Surface check", "surfacecheck"},
            {"Interference", "interference"},
            {"Parameters", "parameters"},
            {"Parts list", "partslist"},
    };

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
            for (String[] panel : PANELS) {
                button(k, panel[0], () -> context.showPanel(panel[1]));
            }
        });
    }
}
