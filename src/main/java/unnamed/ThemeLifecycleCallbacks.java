/*
 * Applies the theme helper to each activity as it is created, after a null check on the activity.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;

public final class ThemeLifecycleCallbacks extends BaseLifecycleCallbacks {
    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        activity.getClass();
        int themeId = ThemeDefaults.defaultTheme;
        ThemeHelper.applyTo(activity);
    }
}
