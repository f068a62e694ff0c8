/*
 * Immutable pair that carries a MainActivity and a Uri together as a single value.
 */
package unnamed;

import android.net.Uri;

import com.rm.parrotmetric.MainActivity;

public final class ActivityUriPair {

    public final MainActivity activity;
    public final Uri uri;

    public ActivityUriPair(final MainActivity activity, final Uri uri) {
        this.activity = activity;
        this.uri = uri;
    }
}
