package unnamed;

/**
 * The one content item of a flow row (SharedUtils.renderLabelContent): runs the caller's content
 * with the row scope as its receiver. Kind 1 is the only kind.
 */
public final class FlowItemContent implements BinaryLambda {
    public final Applier content;
    public final byte kind;

    public FlowItemContent(Applier content, byte kind) {
        this.content = content;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object first, Object second) {
        Composer composer = (Composer) first;
        int changed = (Integer) second;
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            // The scope is a static argument (6): it never changes between compositions.
            this.content.invoke(MatScope.INSTANCE, composer, 6);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
