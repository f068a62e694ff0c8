/*
 * Acts on the value passed to m according to kind: kind 0 starts stylus handwriting on the
 * adapter's view, and any other kind passes the value as a float to fragment.g.h. Both paths
 * return ve2.a.
 */
package unnamed;

import android.os.Build;
import android.view.View;

public final class ViewCallback implements vd0 {
    public final byte kind;
    public final Object target;

    public ViewCallback(Object viewModel, byte i) {
        this.kind = i;
        this.target = viewModel;
    }

    @Override
    public final Object m(Object obj, qt continuation) {
        byte kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0: {
                kotlin.Unit unit = (kotlin.Unit) obj;
                qp0 adapter = (qp0) target;
                // startStylusHandwriting exists only from API 34, so on older versions this case
                // does nothing, and the Unit argument is never read.
                if (Build.VERSION.SDK_INT >= 34) {
                    adapter.o().startStylusHandwriting((View) adapter.e);
                }
                return ve2.a;
            }
            default: {
                float adapter = ((Number) obj).floatValue();
                v51 fragment = (v51) target;
                fragment.g.h(adapter);
                return ve2.a;
            }
        }
    }
}
