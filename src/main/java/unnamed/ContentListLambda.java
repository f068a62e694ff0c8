package unnamed;

import java.util.List;

/**
 * The content of a multi-content layout (SharedUtils.renderLabelContent): runs each content
 * lambda of the list in order, so their children become the layout's children. Kind 0 is the only
 * kind.
 */
public final class ContentListLambda implements BinaryLambda {
    public final List items;
    public final byte kind;

    public ContentListLambda(List items, byte kind) {
        this.items = items;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object first, Object second) {
        Composer composer = (Composer) first;
        int changed = (Integer) second;
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            int size = this.items.size();
            for (int i = 0; i < size; i++) {
                ((Applier) this.items.get(i)).invoke(composer, 0);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
