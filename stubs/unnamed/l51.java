// Stand-in for Compose UI's ModifierNodeElement: a modifier element that creates its node once
// (createState) and copies its values onto the kept node on later compositions (bind). Equal
// elements leave the node untouched.
package unnamed;

public interface l51 extends Modifier2 {
    ModifierNode createState();

    /** Copies this element's values onto node; routes ElementNode nodes to bind(ElementNode). */
    default void bind(ModifierNode node) {
        if (node instanceof ElementNode) {
            bind((ElementNode) node);
        }
    }

    default void bind(ElementNode node) {
    }
}
