/*
 * A one-argument callback whose mode byte decides how the stored long is used. Mode 0 draws an
 * outline on a draw cache using half of the surface's first size component. Mode 1 invokes a
 * pending callback with the long and resumes its continuation with the outcome. Any other mode
 * sets a cursor handle, anchored at Middle, at that long on a property sink.
 */
package unnamed;

public final class RetryWithTimeout implements ValueCallback {

    public final byte mode;
    public final long timeout;


    public RetryWithTimeout(long j, byte mode) {
        this.mode = mode;
        this.timeout = j;
    }

    @Override
    public final Object invoke(Object obj) {
        long j = this.timeout;
        kotlin.Unit unit = ve2.a;
        switch (mode) {
            case 0: {
                DrawCache cache = (DrawCache) obj;
                // upper 32 bits of the packed size hold the first float component
                float halfWidth = Float.intBitsToFloat((int) (cache.surface.packedSize() >> 32)) / 2.0f;
                ShapeOutline outline = ErrorUtil.outlineFor(cache, halfWidth);
                LongAction action = new LongAction(5, j);
                return cache.onDraw(new OutlineDrawer(halfWidth, outline, action));
            }
            case 1: {
                PendingCallback pending = (PendingCallback) obj;
                ValueCallback callback = pending.callback;
                // Both the callback and the continuation must be present, so the callback is not
                // invoked at all when the continuation is null.
                if (callback != null) {
                    mk continuation = pending.continuation;
                    if (continuation != null) {
                        Object result;
                        try {
                            result = callback.invoke(j);
                        } catch (Throwable th) {
                            // Any throwable is wrapped as a failure result rather than propagated,
                            // so once the callback runs the continuation is always resumed.
                            result = new ResultFailure(th);
                        }
                        continuation.f(result);
                    }
                }
                return unit;
            }
            default:
                PropertySink sink = (PropertySink) obj;
                sink.set(SelectionKeys.handle, new HandleInfo(HandleKind.Cursor, j, HandleAnchor.Middle, true));
                return unit;
        }
    }
}
