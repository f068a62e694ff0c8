/*
 * EnumTag subclass that passes its name and byte id to EnumTag.
 */
package unnamed;

public final class NamedTag extends EnumTag {
   public NamedTag(String name, byte id) {
      super(name, id);
   }
}
