/*
 * Modifier element that creates a RectNode with no delegate. On bind it detaches any delegate the
 * node holds and clears the field. All instances equal each other and hash to 0.
 */
package unnamed;

final class ElementNodeFactory extends ModifierElement {

   @Override
   public final ElementNode createState() {
      RectNode node = new RectNode();
      node.node = null;
      return node;
   }

   @Override
   public final boolean equals(Object other) {
      return this == other || other instanceof ElementNodeFactory;
   }

   @Override
   public final void bind(ElementNode node) {
      RectNode rectNode = (RectNode) node;
      DelegatedNode delegate = rectNode.node;
      if (delegate != null) {
         rectNode.detach(delegate);
      }
      rectNode.node = null;
      rectNode.node = null;
   }

   @Override
   public final int hashCode() {
      return 0;
   }

   public ElementNodeFactory() {}
}
