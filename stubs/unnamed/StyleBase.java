// Stand-in for Compose UI's drawscope DrawStyle: how a shape is drawn, filled (Fill) or stroked
// (StrokeStyle). R8 merged into it the loader of resource fonts (load).
package unnamed;

import android.content.res.Resources;
import android.graphics.Typeface;

public interface StyleBase {
    /** The typeface of a resource font; the default typeface where fonts in resources can't be read. */
    static Typeface load(ResourceSpec spec, Resources resources) {
        if (android.os.Build.VERSION.SDK_INT >= 26) {
            Typeface typeface = resources.getFont(spec.id);
            return typeface;
        }
        return Typeface.create(Typeface.DEFAULT, spec.style);
    }
}
