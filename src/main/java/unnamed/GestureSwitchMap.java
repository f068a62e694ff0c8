/*
 * Switch lookup indexed by GestureType ordinal; index 2 maps to case 1, all others stay 0.
 */
package unnamed;

public abstract class GestureSwitchMap {
   public static final int[] $SwitchMap$unnamed$g20;

   static {
      int[] values = new int[GestureType.values().length];
      try {
         values[2] = 1;
      } catch (NoSuchFieldError e) {
      }
      $SwitchMap$unnamed$g20 = values;
   }
}
