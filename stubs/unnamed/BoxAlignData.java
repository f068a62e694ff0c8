// Stand-in for Compose foundation's BoxChildDataNode (BoxScope.align(alignment)): a parent-data node
// that hands its alignment to the enclosing Box, whose policy (BoxPolicy) places the child by it.
package unnamed;

import java.util.Objects;

public class BoxAlignData extends ModifierNode implements ParentDataModifierNode {
    public Object alignment;

    public BoxAlignData(Object alignment) {
        this.alignment = alignment;
    }

    @Override
    public Object modifyParentData(Density density, Object parentData) {
        return alignment;
    }

    /** The element of BoxScope.align(alignment). */
    public static class Element implements l51 {
        public final Object alignment;

        public Element(Object alignment) {
            this.alignment = alignment;
        }

        @Override
        public ModifierNode createState() {
            return new BoxAlignData(alignment);
        }

        @Override
        public void bind(ModifierNode node) {
            ((BoxAlignData) node).alignment = alignment;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof Element && Objects.equals(alignment, ((Element) other).alignment);
        }

        @Override
        public int hashCode() {
            return Objects.hashCode(alignment);
        }
    }
}
