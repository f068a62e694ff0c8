// Stand-in for helpers R8 merged into one class: Compose UI's DelegatableNodeKt (requireLayoutNode,
// requireOwner), kotlinx.coroutines' ThreadContextKt and DispatchedContinuation helpers (thread
// context, UNDEFINED, direct dispatch, cancellable resume) and kotlin's AbstractList range check.
package unnamed;

public class NodeChain {
    /** DispatchedContinuation's "no state" marker. */
    public static final MarkerSymbol UNDEFINED = new MarkerSymbol("UNDEFINED");
    /** What updateThreadContext returns when the context has no thread context elements. */
    public static final ExactTextMatcher NO_THREAD_ELEMENTS = new ExactTextMatcher("NO_THREAD_ELEMENTS", (byte) 1);

    protected NodeChain() {
    }

    public static Frame requireLayoutNode(ModifierNode node) {
        return node.requireLayoutNode();
    }

    public static AndroidComposeView requireOwner(ModifierNode node) {
        return node.requireOwner();
    }

    /** The number of thread context elements in a context (0 when it has none). */
    public static Object countOrElement(kotlin.coroutines.CoroutineContext context) {
        return kotlinx.coroutines.internal.ThreadContextKt.threadContextElements(context);
    }

    /** Installs the context's thread context elements; the result is what restoreThreadContext takes. */
    public static Object updateThreadContext(kotlin.coroutines.CoroutineContext context, Object countOrElement) {
        Object count = countOrElement != null ? countOrElement : countOrElement(context);
        if (count instanceof Integer && (Integer) count == 0) {
            return NO_THREAD_ELEMENTS;
        }
        return kotlinx.coroutines.internal.ThreadContextKt.updateThreadContext(context, count);
    }

    public static void restoreThreadContext(kotlin.coroutines.CoroutineContext context, Object oldState) {
        if (oldState == NO_THREAD_ELEMENTS || oldState == kotlinx.coroutines.internal.ThreadContextKt.NO_THREAD_ELEMENTS) {
            return;
        }
        kotlinx.coroutines.internal.ThreadContextKt.restoreThreadContext(context, oldState);
    }

    /** Whether the dispatcher wants to dispatch for this context. */
    public static boolean canDispatchDirectly(Dispatcher dispatcher, Context2 context) {
        return dispatcher.isDispatchNeeded(context);
    }

    public static void dispatchDirect(Dispatcher dispatcher, Context2 context, Runnable block) {
        dispatcher.dispatchTo(context, block);
    }

    /** resumeCancellableWith: an intercepted continuation dispatches itself on resume. */
    public static void resumeCancellable(kotlin.coroutines.Continuation continuation, Object result) {
        continuation.resumeWith(result);
    }

    public static void dispatchResume(kotlin.coroutines.Continuation continuation, Object result) {
        continuation.resumeWith(result);
    }

    /** AbstractList.checkRangeIndexes. */
    public static void checkRange(int fromIndex, int toIndex, int size) {
        if (fromIndex < 0 || toIndex > size) {
            throw new IndexOutOfBoundsException("fromIndex: " + fromIndex + ", toIndex: " + toIndex + ", size: " + size);
        }
        if (fromIndex > toIndex) {
            throw new IllegalArgumentException("fromIndex: " + fromIndex + " > toIndex: " + toIndex);
        }
    }

}
