/*
 * Modifier element that creates a ShapeNode from its source, spec, color and enabled flag. Later
 * bind calls copy new values into the existing node instead of creating a new one. Source and spec
 * are assigned without notice, while a changed color or enabled flag invalidates the node.
 */
package unnamed;

final class ShapeElement extends ModifierElement {

    public final Action source;

    public final bx0 spec;

    public final Mode color;

    public final boolean enabled;

    public ShapeElement(Action source, bx0 spec, Mode color, boolean enabled) {
        this.source = source;
        this.spec = spec;
        this.color = color;
        this.enabled = enabled;
    }

    @Override
    public final ModifierNode createState() {
        return new ShapeNode(source, spec, color, enabled);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (o instanceof ShapeElement) {
            ShapeElement other = (ShapeElement) o;
            // Source is compared by identity and spec by value.
            if (this.source == other.source && Equality.equal(this.spec, other.spec) && this.color == other.color && this.enabled == other.enabled) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void bind(ModifierNode m) {
        ShapeNode node = (ShapeNode) m;
        node.source = this.source;
        node.spec = this.spec;
        Mode oldColor = node.color;
        Mode newColor = this.color;
        if (oldColor != newColor) {
            node.color = newColor;
            NodeInvalidator.invalidate(node);
        }
        boolean oldEnabled = node.enabled;
        boolean newEnabled = this.enabled;
        if (oldEnabled != newEnabled) {
            node.enabled = newEnabled;
            // onEnabledChanged runs after the new flag is stored and before the node is
            // invalidated.
            node.onEnabledChanged();
            NodeInvalidator.invalidate(node);
        }
    }

    @Override
    public final int hashCode() {
        int result = source.hashCode();
        // Folds source, spec, color and enabled with the 31 multiplier; the trailing
        // Boolean.hashCode(false) adds the same constant to every hash.
        return HashUtils.hashCombineBoolean((this.color.hashCode() + (((result * 31) + this.spec.hashCode()) * 31)) * 31, 31, this.enabled) + Boolean.hashCode(false);
    }
}
