// Stand-in for Compose foundation's ClickableElement (Modifier.clickable(enabled, onClick)).
package unnamed;

public final class MatClickElement implements l51 {
    public final boolean enabled;
    public final Object onClick;

    public MatClickElement(boolean enabled, Object onClick) {
        this.enabled = enabled;
        this.onClick = onClick;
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
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof MatClickElement && ((MatClickElement) other).enabled == enabled && ((MatClickElement) other).onClick == onClick;
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(onClick) * 2 + (enabled ? 1 : 0);
    }
}
