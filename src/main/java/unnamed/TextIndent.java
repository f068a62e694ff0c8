/*
 * Immutable pair of packed text-unit lengths: one for the first line and one for the following
 * lines. None holds zero sp for both.
 */
package unnamed;

public final class TextIndent {
   public static final TextIndent None = new TextIndent(TextUnits.sp(0), TextUnits.sp(0));
   public final long firstLine;
   public final long restLine;

   public TextIndent(long firstLine, long restLine) {
      this.firstLine = firstLine;
      this.restLine = restLine;
   }

   @Override
   public final boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (!(o instanceof TextIndent)) {
         return false;
      } else {
         TextIndent other = (TextIndent)o;
         // Lengths are compared through TextUnitUtil.equal rather than as raw longs.
         if (!TextUnitUtil.equal(this.firstLine, other.firstLine)) {
            return false;
         } else {
            return TextUnitUtil.equal(this.restLine, other.restLine);
         }
      }
   }

   @Override
   public final int hashCode() {
      TextUnitType[] types = TextUnitUtil.TYPES;
      // The hash combines the hashes of the raw packed longs: firstLine hash h1 and restLine hash
      // h2 give 31 * h1 + h2.
      return Long.hashCode(this.firstLine) * 31 + Long.hashCode(this.restLine);
   }

   @Override
   public final String toString() {
      return "TextIndent(firstLine=" + TextUnitUtil.format(this.firstLine) + ", restLine=" + TextUnitUtil.format(this.restLine) + ")";
   }
}
