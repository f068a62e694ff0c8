// Stand-in for androidx.core's ViewCompat.setWindowInsetsAnimationCallback as Compose's dialog
// uses it: while the insets animate (the keyboard sliding in), each step's insets go through the
// view's onApplyWindowInsets, so the content stays clear of them as they move.
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.WindowInsets;
import android.view.WindowInsetsAnimation;
import java.util.List;

public final class InsetsAnimations {
    private InsetsAnimations() {
    }

    /** Before API 30 there are no insets animations; the listener then sees only the end state. */
    public static void setCallback(View view, ContentSlot2 target) {
        if (Build.VERSION.SDK_INT < 30) {
            return;
        }
        if (target == null) {
            view.setWindowInsetsAnimationCallback(null);
            return;
        }
        view.setWindowInsetsAnimationCallback(new WindowInsetsAnimation.Callback(WindowInsetsAnimation.Callback.DISPATCH_MODE_CONTINUE_ON_SUBTREE) {
            @Override
            public WindowInsets onProgress(WindowInsets insets, List<WindowInsetsAnimation> running) {
                WindowInsetsState result = target.onApplyWindowInsets(view, new WindowInsetsState(insets));
                return result == null || result.toWindowInsets() == null ? insets : result.toWindowInsets();
            }
        });
    }
}
