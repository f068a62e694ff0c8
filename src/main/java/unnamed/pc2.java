/*
 * Reports whether Android system tracing is currently enabled, using Trace.isEnabled.
 */
package unnamed;

import android.os.Trace;

public abstract class pc2 {
    public static boolean a() {
        return Trace.isEnabled();
    }
}
