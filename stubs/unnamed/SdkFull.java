// Stand-in for the platform parts newer than the android.jar the build has (API 35): Build.VERSION
// .SDK_INT_FULL and AccessibilityAction.ACTION_SET_EXTENDED_SELECTION (API 36.1), read by name so
// they are found on a device that has them.
package unnamed;

import android.os.Build;

public final class SdkFull {
    private SdkFull() {
    }

    /** Build.VERSION.SDK_INT_FULL; before API 36 it is SDK_INT * 100000 (its definition). */
    public static int sdkIntFull() {
        if (Build.VERSION.SDK_INT < 36) {
            return Build.VERSION.SDK_INT * 100000;
        }
        try {
            return Build.VERSION.class.getField("SDK_INT_FULL").getInt(null);
        } catch (ReflectiveOperationException e) {
            return Build.VERSION.SDK_INT * 100000;
        }
    }

    /** AccessibilityAction.ACTION_SET_EXTENDED_SELECTION, or null where the platform lacks it. */
    public static Object extendedSelectionAction() {
        try {
            return android.view.accessibility.AccessibilityNodeInfo.AccessibilityAction.class.getField("ACTION_SET_EXTENDED_SELECTION").get(null);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }
}
