/*
 * Abstract node base that always passes null to the ContextElement constructor and shares one
 * static DataReader built with kind 2.
 */
package unnamed;

public abstract class BaseNode extends ContextElement {
   public static final DataReader emptyAttributes = new DataReader((byte)2);

   protected BaseNode() {
      super(null);
   }
}
