// Stand-in for an R8-merged holder (rq) of Compose pieces: s = a composition local the timeline
// renderer reads, a = Box(modifier) { content } used by the entry's context slot.
package unnamed;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public class rq {
    public static final ProvidableCompositionLocal<Object> s = CompositionLocalKt.staticCompositionLocalOf(() -> null);

    public static void a(Object modifier, Object context, Object content, Object composer, int changed) {
        hi0 c = MatSupport.composer(composer);
        MatSupport.box(c, modifier, null, false, content);
    }
}
