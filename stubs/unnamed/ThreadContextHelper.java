// Stand-in for helpers R8 merged into one class: kotlinx.coroutines' ThreadContextKt (thread context
// update/restore, undispatched completion), Compose UI's DelegatableNodeKt (requireLayoutNode,
// requireOwner), Paint() and the composer's compound key hash; see NodeChain for the shared parts.
package unnamed;

public class ThreadContextHelper extends NodeChain {
    protected ThreadContextHelper() {
    }

    /**
     * The undispatched completion above this continuation, with the context saved in it to restore
     * when it completes; null when there is none.
     */
    public static UndispatchedCompletion updateUndispatchedCompletion(BaseContinuation continuation, Context2 context, Object oldValue) {
        Object frame = continuation;
        int guard = 0;
        while (frame instanceof Copyable && guard++ < 10000) {
            if (frame instanceof UndispatchedCompletion) {
                UndispatchedCompletion completion = (UndispatchedCompletion) frame;
                completion.saveThreadContext(context, oldValue);
                return completion;
            }
            frame = ((Copyable) frame).copy();
        }
        return null;
    }

    public static void restore(kotlin.coroutines.Continuation continuation, Object result) {
        continuation.resumeWith(result);
    }

    /** requireLayoutNode(). */
    public static Frame J(ModifierNode node) {
        return node.requireLayoutNode();
    }

    /** requireOwner(). */
    public static AndroidComposeView K(ModifierNode node) {
        return node.requireOwner();
    }

    /** Constraints with the main and cross axes swapped: (crossMin, crossMax, mainMin, mainMax). */
    public static long createSwapped(int mainMin, int mainMax, int crossMin, int crossMax) {
        return Constraints.create(crossMin, crossMax, mainMin, mainMax);
    }

    /** Paint(). */
    public static DrawStyle newPaint() {
        return new DrawStyle();
    }

    public static DrawStyle create() {
        return new DrawStyle();
    }

    /** currentCompositeKeyHash. */
    public static int keyHash(UiComposer composer) {
        return composer.real.getCompoundKeyHash();
    }

    /** TextButton(onClick, modifier, enabled, shape, colors, elevation, content) (material3). */
    public static void button(Object onClick, Object modifier, boolean enabled, Object shape, Object colors, Object elevation,
            Object content, Object composer, int changed, int defaults) {
        // Reached by name, so this coroutine helper does not depend on the UI stand-ins compiling.
        try {
            Class.forName("unnamed.Buttons").getMethod("textButton", Object.class, Object.class, boolean.class, Object.class, Object.class,
                    Object.class, Object.class, Object.class, int.class, int.class)
                    .invoke(null, onClick, modifier, enabled, shape, colors, elevation, content, composer, changed, defaults);
        } catch (java.lang.reflect.InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            if (cause instanceof Error) {
                throw (Error) cause;
            }
            throw new IllegalStateException(cause);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * A (modifier, content) composable merged into this holder, restarted by SwitchingLambda kind
     * 12 (which nothing in the app builds). Which library composable it is (SelectionContainer fits
     * the shape) is not known, and the UI stand-ins model no text selection.
     */
    public static void c(Content modifier, Function2 content, Composer composer, int changed) {
        throw new UnsupportedOperationException(
            "ThreadContextHelper.c: the merged (modifier, content) composable of SwitchingLambda kind 12 has no stand-in");
    }
}
