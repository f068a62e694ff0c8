package unnamed;

import java.io.Closeable;

/**
 * R8-merged static holder. Here: kotlin.io.CloseableKt.closeFinally and the default methods of
 * kotlin.coroutines.CoroutineContext.Element (get, minusKey, plus) for the app's elements.
 */
public class EmojiLoadCallback {
    protected EmojiLoadCallback() {
    }

    // ---- as an instance: EmojiCompat.MetadataRepoLoaderCallback ----

    /** The emoji metadata finished loading. */
    public void onLoaded(Object metadataRepo) {
    }

    /** Loading the emoji metadata failed. */
    public void onFailed(Throwable failure) {
    }

    /** Closes after a use block: a close failure is added to the block's failure, if there is one. */
    public static void closeFinally(Closeable closeable, Throwable cause) {
        if (closeable == null) {
            return;
        }
        if (cause == null) {
            try {
                closeable.close();
            } catch (java.io.IOException e) {
                throw new RuntimeException(e);
            }
            return;
        }
        try {
            closeable.close();
        } catch (Throwable closeFailure) {
            cause.addSuppressed(closeFailure);
        }
    }

    /** Cursor is Closeable from API 16 on; the overload keeps callers that hold one typed. */
    public static void closeFinally(android.database.Cursor cursor, Throwable cause) {
        closeFinally((Closeable) cursor, cause);
    }

    /** Closes, adding a close failure to cause instead of throwing it. */
    public static void closeSuppressed(Closeable closeable, Throwable cause) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (Throwable closeFailure) {
            if (cause != null && cause != closeFailure) {
                cause.addSuppressed(closeFailure);
            }
        }
    }

    // ---- CoroutineContext.Element defaults ----

    /** The element itself under its own key; under a TypedKey it must also cast to the key's type. */
    public static CoroutineElement get(CoroutineElement element, ElementKey key) {
        if (key instanceof TypedKey) {
            TypedKey typed = (TypedKey) key;
            return typed.isSubKey(element.getKey()) ? typed.tryCast(element) : null;
        }
        return element.getKey() == key ? element : null;
    }

    public static CoroutineElement getElement(CoroutineElement element, ElementKey key) {
        return get(element, key);
    }

    /** Empty when the element is the one under key, the element itself otherwise. */
    public static Context2 minusKey(CoroutineElement element, ElementKey key) {
        if (key instanceof TypedKey) {
            TypedKey typed = (TypedKey) key;
            return typed.isSubKey(element.getKey()) && typed.tryCast(element) != null ? EmptyContext.INSTANCE : element;
        }
        return element.getKey() == key ? EmptyContext.INSTANCE : element;
    }

    public static Context2 removeKey(CoroutineElement element, ElementKey key) {
        return minusKey(element, key);
    }

    public static Context2 plus(Context2 context, Context2 other) {
        return CoroutineBridge.plus(context, other);
    }

    public static Context2 plusContext(Context2 context, Context2 other) {
        return CoroutineBridge.plus(context, other);
    }
    // ---- sketch shapes: the centre and size of a round shape (circle or arc) ----

    /** The centre point of a circle or arc. */
    public static Point getCenter(Shape shape) {
        if (shape instanceof PointShape) {
            return ((PointShape) shape).center;
        }
        if (shape instanceof ThreeSlotSpec) {
            return ((ThreeSlotSpec) shape).centre;
        }
        throw new IllegalArgumentException("Only a circle or an arc has a centre");
    }

    /** The radius of a circle or arc, with the values read through read (index to value). */
    public static double getExtent(Shape shape, ValueCallback read) {
        return Equation.size(read, shape);
    }
    // ---- ComposableLambdaKt under this holder's name ----

    /** rememberComposableLambda(key, block): the block as a composable lambda kept at key. */
    public static Applier lambda(int key, Object block, Object composer) {
        return ContextOps.composableLambda(key, block, composer);
    }

    public static Applier composableLambda(int key, Object block, Object composer) {
        return ContextOps.composableLambda(key, block, composer);
    }

    /** MultiParagraph.paint(canvas, brush, alpha, shadow, decoration, drawStyle): the text filled by a brush. */
    public static void paint(BrushHolder paragraph, Canvas2 canvas, Paragraph brush, float alpha, TextAlign shadow,
            TextDecoration decoration, Object drawStyle) {
        paragraph.paint(canvas, brush, alpha, shadow, decoration, drawStyle);
    }
}
