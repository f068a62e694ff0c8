/*
 * Holds an original AnnotatedString, a replaceable substitution, a flag for which of the two is
 * shown, and an optional LayoutCache. Equality, hash and string form use all four fields.
 */
package unnamed;

public final class TextSubstitutionValue {
   public final AnnotatedString original;
   /**
    * substitution, isShowingSubstitution and layoutCache can be reassigned, and equals and
    * hashCode read them. The hash therefore changes on reassignment, so reassign only while the
    * value is not a key in a hash-based collection.
    */
   public AnnotatedString substitution;
   public boolean isShowingSubstitution;
   public LayoutCache layoutCache;

   public TextSubstitutionValue(AnnotatedString original, AnnotatedString substitution) {
      this.original = original;
      this.substitution = substitution;
      // A new value shows the original and has no cached layout.
      this.isShowingSubstitution = false;
      this.layoutCache = null;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof TextSubstitutionValue)) {
         return false;
      } else {
         TextSubstitutionValue value = (TextSubstitutionValue)other;
         if (!Equality.areEqual(this.original, value.original)) {
            return false;
         } else if (!Equality.areEqual(this.substitution, value.substitution)) {
            return false;
         } else if (this.isShowingSubstitution != value.isShowingSubstitution) {
            return false;
         } else {
            return Equality.areEqual(this.layoutCache, value.layoutCache);
         }
      }
   }

   @Override
   public int hashCode() {
      // hashCode is called directly on original and substitution, so both must be non-null here; a
      // null layoutCache adds 0.
      int originalHash = this.original.hashCode() * 31;
      int hash = HashUtils.hashBoolean((this.substitution.hashCode() + originalHash) * 31, 31, this.isShowingSubstitution);
      LayoutCache cache = this.layoutCache;
      int cacheHash;
      if (cache == null) {
         cacheHash = 0;
      } else {
         cacheHash = cache.hashCode();
      }

      return hash + cacheHash;
   }

   @Override
   public String toString() {
      AnnotatedString substitution = this.substitution;
      boolean showing = this.isShowingSubstitution;
      LayoutCache cache = this.layoutCache;
      return "TextSubstitutionValue(original=" + this.original + ", substitution=" + substitution + ", isShowingSubstitution=" + showing + ", layoutCache=" + cache + ")";
   }
}
