package unnamed;

/**
 * Restart block of SharedUtils.renderPreviewContent: recomposes that group on its own with the
 * same content. Kind 2 is the only kind.
 */
public final class PreviewContentRestart implements BinaryLambda {
    public final Applier content;
    public final int changed;
    public final byte kind;

    public PreviewContentRestart(Applier content, int changed, byte kind) {
        this.content = content;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object first, Object second) {
        ((Integer) second).getClass();
        SharedUtils.renderPreviewContent(this.content, (Composer) first, ComposerUtil.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
