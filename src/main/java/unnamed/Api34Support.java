/*
 * Computes once, when the class loads, whether the device runs API level 34 or higher.
 */
package unnamed;

import android.os.Build;

public abstract class Api34Support {
   public static final boolean isSupported;

   static {
      boolean supported;
      if (Build.VERSION.SDK_INT >= 34) {
         supported = true;
      } else {
         supported = false;
      }

      isSupported = supported;
   }
}
