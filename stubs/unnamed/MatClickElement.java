// Stand-in for Compose foundation's ClickableElement (Modifier.clickable(enabled, onClick)) and, with
// onLongClick, CombinedClickableElement (Modifier.combinedClickable(onLongClick, onClick)).
package unnamed;

/**
 * Unlike Compose's clickable elements, it keeps only enabled, onClick and onLongClick: no
 * interaction source, indication, role or click labels.
 */
public final class MatClickElement implements l51 {
    public final boolean enabled;
    public final Object onClick;
    /** Run instead of onClick for a long press; null: a long press clicks too. */
    public final Object onLongClick;

    public MatClickElement(boolean enabled, Object onClick) {
        this(enabled, onClick, null);
    }

    public MatClickElement(boolean enabled, Object onClick, Object onLongClick) {
        this.enabled = enabled;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
    }

    @Override
    public ModifierNode createState() {
        MatClickNode node = new MatClickNode();
        bind(node);
        return node;
    }

    @Override
    public void bind(ModifierNode node) {
        MatClickNode click = (MatClickNode) node;
        click.enabled = enabled;
        click.onClick = onClick;
        click.onLongClick = onLongClick;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof MatClickElement && ((MatClickElement) other).enabled == enabled && ((MatClickElement) other).onClick == onClick
                && ((MatClickElement) other).onLongClick == onLongClick;
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(onClick) * 2 + (enabled ? 1 : 0);
    }
}
