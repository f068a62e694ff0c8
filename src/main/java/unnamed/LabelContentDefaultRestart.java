/*
 * Keeps every argument of one SharedUtils.renderLabelContentDefault call, so invoke can repeat
 * that call with the composer it is handed. The defaults mask goes back exactly as stored; only
 * the changed flags are altered first.
 */
package unnamed;

/**
 * Restart block of SharedUtils.renderLabelContentDefault: recomposes that group on its own with
 * the same arguments and the same omitted-argument mask.
 */
public final class LabelContentDefaultRestart implements BinaryLambda {
    public final Modifier modifier;
    public final HorizontalSpacing horizontal;
    public final VerticalSpacing vertical;
    public final ItemAlignment alignment;
    public final int maxItems;
    public final int maxLines;
    public final Applier content;
    public final int changed;
    public final int defaults;

    public LabelContentDefaultRestart(Modifier modifier, HorizontalSpacing horizontal, VerticalSpacing vertical, ItemAlignment alignment,
            int maxItems, int maxLines, Applier content, int changed, int defaults) {
        this.modifier = modifier;
        this.horizontal = horizontal;
        this.vertical = vertical;
        this.alignment = alignment;
        this.maxItems = maxItems;
        this.maxLines = maxLines;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object first, Object second) {
        ((Integer) second).getClass();
        // Bit 0 is set on the stored changed flags before ComposerUtil.updateChangedFlags, e.g. a
        // stored 4 goes in as 5.
        SharedUtils.renderLabelContentDefault(this.modifier, this.horizontal, this.vertical, this.alignment, this.maxItems, this.maxLines,
                this.content, (Composer) first, ComposerUtil.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
