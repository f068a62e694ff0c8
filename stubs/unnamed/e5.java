// Stand-in for androidx.core's EdgeEffectCompat API 31 helpers (R8 name e5): a = new stretch
// EdgeEffect, d = its current distance.
package unnamed;

import android.content.Context;
import android.widget.EdgeEffect;

public final class e5 {
    private e5() {
    }

    public static EdgeEffect a(Context context) {
        return android.os.Build.VERSION.SDK_INT >= 31 ? new EdgeEffect(context, null) : new EdgeEffect(context);
    }

    public static float d(EdgeEffect edgeEffect) {
        return android.os.Build.VERSION.SDK_INT >= 31 ? edgeEffect.getDistance() : 0f;
    }
}
