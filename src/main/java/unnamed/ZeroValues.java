/*
 * Shared zero constants: an int 0 and the result of ComposerUtil.pack on four zeros.
 */
package unnamed;

public abstract class ZeroValues {
   public static final long zeroPacked;
   public static final int zeroInt;

   static {
      zeroInt = 0;
      zeroPacked = ComposerUtil.pack(0, 0, 0, 0);
   }
}
