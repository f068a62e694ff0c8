// Stand-in for kotlin.coroutines' CoroutineContext.plus as the UI dispatcher code calls it: the
// dispatcher and its frame clock combined into one context, seen as the app's Context2.
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class ContextUtil {
    private ContextUtil() {
    }

    public static Context2 combine(CoroutineContext first, CoroutineContext second) {
        return CoroutineBridge.wrap(first.plus(second));
    }
}
