/*
 * Value object for a span from start to end plus a right-to-left flag. Equality compares all three
 * fields, and the hash folds all three with multiplier 31, so equal runs always hash alike.
 */
package unnamed;

public final class BidiRun {
   public final int start;
   public final int end;
   public final boolean isRtl;

   public BidiRun(int start, int end, boolean isRtl) {
      this.start = start;
      this.end = end;
      this.isRtl = isRtl;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof BidiRun)) {
         return false;
      } else {
         BidiRun run = (BidiRun)other;
         if (this.start != run.start) {
            return false;
         } else if (this.end != run.end) {
            return false;
         } else {
            return this.isRtl == run.isRtl;
         }
      }
   }

   @Override
   public final int hashCode() {
      // The hash starts from start times 31 and mixes in end through StringFormat.combine with
      // multiplier 31. It then adds the flag's Boolean hash, so two runs differing only in
      // direction still hash differently.
      int result = Integer.hashCode(this.start) * 31;
      return Boolean.hashCode(this.isRtl) + StringFormat.combine(this.end, result, 31);
   }

   @Override
   public final String toString() {
      StringBuilder builder = StringFormat.build("BidiRun(start=", this.start, ", end=", this.end, ", isRtl=");
      builder.append(this.isRtl);
      builder.append(")");
      return builder.toString();
   }
}
