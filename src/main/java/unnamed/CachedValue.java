/*
 * Results subtype that adds one mutable, untyped value field.
 */
package unnamed;

public final class CachedValue extends Results {
   public Object value;
}
