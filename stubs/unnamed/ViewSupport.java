// Stand-in for the API-level gate that androidx view helpers read once (Build.VERSION.SDK_INT),
// kept as a field as the dialog code reads it.
package unnamed;

import android.os.Build;

public final class ViewSupport {
    /** The platform's API level. */
    public static final int level = Build.VERSION.SDK_INT;

    private ViewSupport() {
    }
}
