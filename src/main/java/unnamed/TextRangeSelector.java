/*
 * Abstract helper that finds segment boundaries in a text set through the text field. Subclasses
 * implement startOf, endOf and following, and can report a found boundary pair through
 * validatedRange. That method reuses one two-element array, so each returned range is overwritten
 * by the next call.
 */
package unnamed;

public abstract class TextRangeSelector {
   public String text;
   public final int[] range = new int[2];

   public final int[] validatedRange(int start, int end) {
      // The method returns null when either offset is negative or both are equal. For example, (2,
      // 5) gives [2, 5] and (3, 3) gives null.
      if (start >= 0 && end >= 0 && start != end) {
         int[] range = this.range;
         range[0] = start;
         range[1] = end;
         return range;
      } else {
         return null;
      }
   }

   public abstract int[] endOf(int offset);

   public final String getText() {
      String text = this.text;
      if (text != null) {
         return text;
      } else {
         // Reading before text is set throws through throwUninitialized instead of returning null.
         Equality.throwUninitialized("text");
         throw null;
      }
   }

   public abstract int[] startOf(int offset);

   // The next segment at or after offset (R8 kept this spelling in the one subclass).
   public abstract int[] following(int offset);
}
