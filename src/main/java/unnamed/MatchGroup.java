/*
 * Value object pairing a matched string with its index range, with equality, hashing and text form
 * all built from both fields.
 */
package unnamed;

public final class MatchGroup {
   public final String value;
   public final IntRange range;

   public MatchGroup(String value, IntRange range) {
      this.value = value;
      this.range = range;
   }

   public String toString() {
      return "MatchGroup(value=" + this.value + ", range=" + this.range + ')';
   }

   public int hashCode() {
      int valueHash = this.value.hashCode();
      // Hash is 31 times the value hash plus the range hash, consistent with equals comparing both
      // fields.
      return this.range.hashCode() + valueHash * 31;
   }

   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof MatchGroup) {
            MatchGroup group = (MatchGroup)other;
            if (!this.value.equals(group.value) || !this.range.equals(group.range)) {
               return false;
            }
         } else {
            return false;
         }
      }

      return true;
   }
}
