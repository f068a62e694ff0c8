/*
 * Wraps one long holding two 32-bit float patterns; equality and hashing use only that long, so
 * two sizes are equal exactly when their bits match.
 */
package unnamed;

public final class PackedDpSize {
   public final long packedValue;

   public PackedDpSize(long packedValue) {
      this.packedValue = packedValue;
   }

   // The height is kept in the low 32 bits.
   public static final float getHeight(long packed) {
      return Float.intBitsToFloat((int)(packed & 4294967295L));
   }

   // The width is kept in the high 32 bits.
   public static final float getWidth(long packed) {
      // The shift may fill the top with sign bits, but the int cast drops them and keeps only the
      // upper word.
      return Float.intBitsToFloat((int)(packed >> 32));
   }

   public final boolean equals(Object other) {
      if (other instanceof PackedDpSize) {
         long otherValue = ((PackedDpSize)other).packedValue;
         if (this.packedValue == otherValue) {
            return true;
         }
      }

      return false;
   }

   public final int hashCode() {
      return Long.hashCode(this.packedValue);
   }

   public final String toString() {
      long value = this.packedValue;
      // One reserved packed value prints as DpSize.Unspecified instead of being split into width
      // and height.
      return value != 9205357640488583168L
         ? ValueSupport.concat(w10.c(getWidth(value)), " x ", w10.c(getHeight(value)))
         : "DpSize.Unspecified";
   }
}
