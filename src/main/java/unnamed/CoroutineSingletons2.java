package unnamed;

/**
 * R8-merged holder: the state markers of kotlin.coroutines and kotlinx's JobSupport, the arity
 * check of TypeIntrinsics, Compose's LaunchedEffect on the real runtime, MutableSharedFlow, and
 * the copy of an animation vector.
 */
public final class CoroutineSingletons2 {
    public static final MarkerSymbol UNDECIDED = new MarkerSymbol("UNDECIDED");
    public static final MarkerSymbol RESUMED = new MarkerSymbol("RESUMED");
    public static final MarkerSymbol SUSPENDED = new MarkerSymbol("SUSPENDED");
    public static final MarkerSymbol COMPLETING = new MarkerSymbol("COMPLETING");
    public static final MarkerSymbol COMPLETING_WAITING_CHILDREN = new MarkerSymbol("COMPLETING_WAITING_CHILDREN");
    public static final MarkerSymbol DEFAULT = new MarkerSymbol("DEFAULT");
    public static final MarkerSymbol NONE = new MarkerSymbol("NO_OWNER");
    public static final MarkerSymbol defaultValue = new MarkerSymbol("NULL_VALUE");

    private CoroutineSingletons2() {
    }

    /** TypeIntrinsics.beforeCheckcastToFunctionOfArity: fails unless block is a function of that arity. */
    public static void checkFunctionArity(int arity, Object block) {
        kotlin.jvm.internal.TypeIntrinsics.beforeCheckcastToFunctionOfArity(block, arity);
    }

    /** LaunchedEffect(key1, key2) { block }: restarted when a key changes, cancelled when it leaves. */
    public static void launchedEffect(Object key1, Object key2, Object block, Object composer) {
        androidx.compose.runtime.EffectsKt.LaunchedEffect(key1, key2, CoroutineBridge.suspendBlock(block), realComposer(composer), 0);
    }

    /** LaunchedEffect(key) { block }. */
    public static void launchEffect(Object block, Object composer, Object key) {
        androidx.compose.runtime.EffectsKt.LaunchedEffect(key, CoroutineBridge.suspendBlock(block), realComposer(composer), 0);
    }

    /** The runtime composer behind the app's composer (its field real), found by name. */
    static androidx.compose.runtime.Composer realComposer(Object composer) {
        if (composer instanceof androidx.compose.runtime.Composer) {
            return (androidx.compose.runtime.Composer) composer;
        }
        try {
            return (androidx.compose.runtime.Composer) composer.getClass().getField("real").get(composer);
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("Not a composer: " + composer, e);
        }
    }

    /** MutableSharedFlow(replay = 0, extraBufferCapacity, onBufferOverflow). */
    public static EventStream newSharedFlow(int extraBufferCapacity, BufferOverflow overflow) {
        return new EventStream(0, extraBufferCapacity, overflow);
    }

    /**
     * CompositionLocalConsumerModifierNode.currentValueOf: local's value where the modifier node
     * sits (CompositionLocals.currentValueOf, called by name so this holder of coroutine markers
     * does not depend on the UI node classes compiling).
     */
    public static Object read(Object node, Object local) {
        try {
            Class<?> locals = Class.forName("unnamed.CompositionLocals");
            for (java.lang.reflect.Method method : locals.getMethods()) {
                if (method.getName().equals("currentValueOf") && method.getParameterCount() == 2 && method.getParameterTypes()[0].isInstance(node)) {
                    return method.invoke(null, node, local);
                }
            }
        } catch (java.lang.reflect.InvocationTargetException e) {
            throw CoroutineBridge.rethrow(e.getCause());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        throw new IllegalArgumentException("Not a modifier node: " + node);
    }

    /** AnimationVector.copy: a new vector with the same values. */
    public static AnimationVector copyVector(AnimationVector vector) {
        AnimationVector copy = vector.create(0L);
        copy.assign(vector);
        return copy;
    }
}
