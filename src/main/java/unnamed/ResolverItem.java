package unnamed;

/**
 * One entry of a list menu (ComposeLambda3 kind 7): its title, whether it is the selected one, its
 * icon and its action. A menu button shows the title (ContentLambda kind 0) and the icon (kind 1,
 * in the primary colour when the item has an action); it is enabled only when the item has an
 * action, and a click closes the menu and runs the action (ActionTask kind 17). The action is the
 * one value read as tint, onCancel and hint.
 */
public final class ResolverItem extends ContentParams {
    /** The item's action; null for an entry that only shows (a disabled button). */
    public final Action2 hint;

    public ResolverItem(String title, boolean selected, Object icon, Action2 action) {
        super(title, selected, icon, action);
        this.onCancel = action;
        this.hint = action;
    }
}
