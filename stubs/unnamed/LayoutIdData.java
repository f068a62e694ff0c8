// Stand-in for Compose UI's LayoutIdModifier (Modifier.layoutId): a parent-data node that tags its
// layout with layoutId; the parent's policy finds children by it (measurable.parentData()).
package unnamed;

import java.util.Objects;

public class LayoutIdData extends ModifierNode implements ParentDataModifierNode {
    public Object layoutId;

    public LayoutIdData(Object layoutId) {
        this.layoutId = layoutId;
    }

    public final Object getLayoutId() {
        return layoutId;
    }

    @Override
    public Object modifyParentData(Density density, Object parentData) {
        return this;
    }

    /** modifier.then(layoutId(id)) tags a layout. */
    public static Modifier2 layoutId(Modifier2 modifier, Object layoutId) {
        return modifier.then(new Element(layoutId));
    }

    /** The element of Modifier.layoutId(id). */
    public static final class Element implements l51 {
        public final Object layoutId;

        public Element(Object layoutId) {
            this.layoutId = layoutId;
        }

        @Override
        public ModifierNode createState() {
            return new LayoutIdData(layoutId);
        }

        @Override
        public void bind(ModifierNode node) {
            ((LayoutIdData) node).layoutId = layoutId;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof Element && Objects.equals(layoutId, ((Element) other).layoutId);
        }

        @Override
        public int hashCode() {
            return Objects.hashCode(layoutId);
        }
    }
}
