// Stand-in for Compose UI's small interop helpers: launching a node's coroutine, and the Android
// bitmap under an image.
package unnamed;

import kotlinx.coroutines.CoroutineScope;

public final class Interop {
    private Interop() {
    }

    /** launch$default: mask bit 1 keeps the scope's own context, bit 2 the default start. */
    @SuppressWarnings("unchecked")
    public static kotlinx.coroutines.Job launch(CoroutineScope scope, kotlin.coroutines.CoroutineContext context, Object block, int mask) {
        kotlin.coroutines.CoroutineContext ctx = (mask & 1) != 0 || context == null ? kotlin.coroutines.EmptyCoroutineContext.INSTANCE : context;
        return kotlinx.coroutines.BuildersKt.launch(scope, ctx, kotlinx.coroutines.CoroutineStart.DEFAULT,
                (kotlin.jvm.functions.Function2) block);
    }

    public static android.graphics.Bitmap asBitmap(ImageBitmapImpl image) {
        return image.bitmap;
    }
}
