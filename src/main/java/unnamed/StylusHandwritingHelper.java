/*
 * Turns stylus handwriting on or off for the given EditorInfo.
 */
package unnamed;

import android.view.inputmethod.EditorInfo;

public abstract class StylusHandwritingHelper {
   public static void setStylusHandwriting(EditorInfo info, boolean isEnabled) {
      info.setStylusHandwritingEnabled(isEnabled);
   }
}
