/*
 * Value wrapper around one string key. Equality, hashCode and toString all come from key, which
 * must be non-null because equals and hashCode dereference it.
 */
package unnamed;

public final class OpaqueKey {
   public final String key;

   public OpaqueKey(String key) {
      this.key = key;
   }

   @Override
   public final boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (!(o instanceof OpaqueKey)) {
         return false;
      } else {
         OpaqueKey other = (OpaqueKey)o;
         return this.key.equals(other.key);
      }
   }

   @Override
   public final int hashCode() {
      return this.key.hashCode();
   }

   @Override
   public final String toString() {
      return StringFormat.concat("OpaqueKey(key=", this.key, ")");
   }
}
