/*
 * Wraps an item list as a key whose equality and hash come wholly from that list, so two keys over
 * equal lists match in hash-based lookups.
 */
package unnamed;

import java.util.ArrayList;

public final class ItemListKey extends JsonValue {
   public final ArrayList items;

   public ItemListKey(ArrayList items) {
      this.items = items;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof ItemListKey) {
            // Only another ItemListKey can be equal; equal lists of a different wrapper type do
            // not count.
            if (this.items.equals(((ItemListKey)other).items)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      return this.items.hashCode();
   }
}
