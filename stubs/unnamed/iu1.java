// Stand-in for Compose UI's SemanticsModifierKt under its R8 name iu1: a(modifier, mergeDescendants,
// properties) is Modifier.semantics: a node that runs properties on its layout node's semantics
// configuration.
package unnamed;

public final class iu1 {
    private iu1() {
    }

    public static n51 a(n51 modifier, boolean mergeDescendants, kh0 properties) {
        return modifier.c(new Element(mergeDescendants, properties));
    }

    /** The semantics modifier element; equal for the same block and merge flag. */
    public static final class Element implements l51 {
        public final boolean mergeDescendants;
        public final kh0 properties;

        public Element(boolean mergeDescendants, kh0 properties) {
            this.mergeDescendants = mergeDescendants;
            this.properties = properties;
        }

        @Override
        public ModifierNode createState() {
            Node node = new Node();
            bind(node);
            return node;
        }

        @Override
        public void bind(ModifierNode node) {
            ((Node) node).mergeDescendants = mergeDescendants;
            ((Node) node).properties = properties;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof Element && ((Element) other).mergeDescendants == mergeDescendants
                    && ((Element) other).properties == properties;
        }

        @Override
        public int hashCode() {
            return System.identityHashCode(properties) * 2 + (mergeDescendants ? 1 : 0);
        }
    }

    /** The semantics modifier node (CoreSemanticsModifierNode). */
    public static final class Node extends ModifierNode implements SemanticsModifierNode {
        public boolean mergeDescendants;
        public kh0 properties;

        @Override
        public void applySemantics(SemanticsConfig config) {
            properties.j(config);
        }

        @Override
        public boolean getShouldMergeDescendantSemantics() {
            return mergeDescendants;
        }
    }
}
