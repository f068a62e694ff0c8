/*
 * Captures the five arguments and the changed flags of a SharedUtils.renderLabelContent call and
 * replays that call when invoked with a composer; kind is stored but never read.
 */
package unnamed;

/**
 * Restart block of SharedUtils.renderLabelContent: recomposes that group on its own with the same
 * arguments. Kind 0 is the only kind.
 */
public final class LabelContentRestart implements BinaryLambda {
    public final Modifier modifier;
    public final HorizontalSpacing horizontal;
    public final VerticalSpacing vertical;
    public final Keys keys;
    public final Applier content;
    public final int changed;
    public final byte kind;

    public LabelContentRestart(Modifier modifier, HorizontalSpacing horizontal, VerticalSpacing vertical, Keys keys, Applier content,
            int changed, byte kind) {
        this.modifier = modifier;
        this.horizontal = horizontal;
        this.vertical = vertical;
        this.keys = keys;
        this.content = content;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object first, Object second) {
        ((Integer) second).getClass();
        // changed | 1 turns bit 0 on, so a stored 6 is passed on as 7.
        SharedUtils.renderLabelContent(this.modifier, this.horizontal, this.vertical, this.keys, this.content, (Composer) first,
                ComposerUtil.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
