/*
 * Sets a view's pointer icon from a spec: a PointerIconType supplies its own system icon type, and
 * any other spec uses system type 1000.
 */
package unnamed;

import android.content.Context;
import android.view.PointerIcon;
import android.view.View;

public final class PointerIconUpdater {
   public static final PointerIconUpdater INSTANCE = new PointerIconUpdater();

   public final void applyPointerIcon(View view, PointerIconSpec icon) {
      Context context = view.getContext();
      PointerIcon systemIcon;
      if (icon instanceof PointerIconType) {
         systemIcon = PointerIcon.getSystemIcon(context, ((PointerIconType)icon).iconType);
      } else {
         systemIcon = PointerIcon.getSystemIcon(context, 1000);
      }

      // setPointerIcon runs only when the resolved icon differs from the current one.
      if (!Intrinsics.areEqual(view.getPointerIcon(), systemIcon)) {
         view.setPointerIcon(systemIcon);
      }

   }
}
