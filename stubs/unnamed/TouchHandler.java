// Stand-in for Compose UI's onTouchEvent callback of a pointer-interop filter: gets each
// MotionEvent and answers whether it handled it.
package unnamed;

import android.view.MotionEvent;

public interface TouchHandler {
    Boolean invoke(MotionEvent event);
}
