// Stand-in for Compose foundation's GlowEdgeEffectCompat (R8 name fj0): the glow edge effect used
// before API 31.
package unnamed;

import android.content.Context;
import android.widget.EdgeEffect;

public final class fj0 extends EdgeEffect {
    public fj0(Context context) {
        super(context);
    }
}
