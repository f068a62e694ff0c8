// Stand-in for androidx.core's ViewCompat.setOnApplyWindowInsetsListener: routes a view's platform
// window insets through a Compose view's onApplyWindowInsets (WindowInsetsState in and out).
package unnamed;

import android.view.View;

public final class InsetsListeners {
    private InsetsListeners() {
    }

    /** listener answers the insets view receives; null removes it. */
    public static void set(View view, ContentSlot2 listener) {
        if (listener == null) {
            view.setOnApplyWindowInsetsListener(null);
            return;
        }
        view.setOnApplyWindowInsetsListener((v, insets) -> {
            WindowInsetsState result = listener.onApplyWindowInsets(v, new WindowInsetsState(insets));
            return result == null || result.toWindowInsets() == null ? insets : result.toWindowInsets();
        });
    }
}
