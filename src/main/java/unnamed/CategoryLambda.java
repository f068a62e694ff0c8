package unnamed;

/**
 * The tool-category switcher of the design screen (DesignPanels.showModeIcon). Built with
 * (category, onSelect) it is the surface's content: one button per category, the open one marked;
 * tapping the open one closes it (null), another opens that one. Built with a changed mask it is
 * showModeIcon's restart block.
 */
public final class CategoryLambda extends DesignContent {
    public final ToolCategory category;
    public final Callback1 onSelect;
    public final int changed;
    private final boolean rerun;

    public CategoryLambda(ToolCategory category, Callback1 onSelect) {
        this.category = category;
        this.onSelect = onSelect;
        this.changed = 0;
        this.rerun = false;
    }

    public CategoryLambda(ToolCategory category, Callback1 onSelect, int changed) {
        this.category = category;
        this.onSelect = onSelect;
        this.changed = changed;
        this.rerun = true;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        if (rerun) {
            DesignPanels.showModeIcon(category, onSelect, (UiComposer) composer, ComposerUtil.updateChangedFlags(changed | 1));
            return Unit.INSTANCE;
        }
        return super.invoke(composer, changedArg);
    }

    @Override
    protected void compose(hi0 composer) {
        row(composer, k -> {
            for (ToolCategory each : ToolCategory.values()) {
                boolean open = each == category;
                button(k, open ? "\u25cf " + each.label : each.label, () -> onSelect.invoke(open ? null : each));
            }
        });
    }
}
