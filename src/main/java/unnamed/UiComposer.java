package unnamed;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.WeakHashMap;

/**
 * The app's face of the Compose runtime's composer. One instance wraps the real
 * androidx.compose.runtime.Composer of a composition (see {@link #wrap}) and forwards every spelling
 * the decompiled callers use: the descriptive names (startReplaceGroup, rememberedValue, ...) and
 * the R8 ones (W, L, f0, O, R, Z, S, l, i0, q, m, T, g, i, e, h). The public fields mirror the real
 * composer's inserting flag and composite key hash; they are refreshed after every group operation
 * and after every composable call made through the app's lambdas, so reading them right after a
 * call sees the composer's current state.
 *
 * The alias names form one chain so that a value typed with any of them can be passed where a
 * wider one is expected: UiComposer, Composer, ComposerImpl, hi0, ComposeContext (the instance).
 */
public class UiComposer {
    private static final WeakHashMap<androidx.compose.runtime.Composer, WeakReference<ComposeContext>> WRAPPERS = new WeakHashMap<>();

    /** The real composer this one forwards to. */
    public final androidx.compose.runtime.Composer real;

    /** inserting: true while the composer is writing new groups (first composition of a group). */
    public boolean S;
    public boolean inserting;
    /** The composite key hash of the current group, under every name the callers read it by. */
    public long T;
    public long compoundKeyHash;
    public long compositeKeyHash;
    public long compositeKeyHashCode;
    public long compoundKey;
    public long groupKey;
    public long compositionId;
    /** The coroutine context effects launched from this composition run in. */
    public EffectContext effectContext;
    /** Whether the composition collects its inspection data expanded (ComposeElement reports it). */
    public boolean expanded;

    UiComposer(androidx.compose.runtime.Composer real) {
        this.real = real;
        this.effectContext = new EffectContext(real.getApplyCoroutineContext());
        sync();
    }

    /** The app composer for a real composer; one per real composer, so identity is stable. */
    public static ComposeContext wrap(androidx.compose.runtime.Composer real) {
        if (real == null) {
            return null;
        }
        ComposeContext composer;
        synchronized (WRAPPERS) {
            WeakReference<ComposeContext> ref = WRAPPERS.get(real);
            composer = ref == null ? null : ref.get();
            if (composer == null) {
                composer = new ComposeContext(real);
                WRAPPERS.put(real, new WeakReference<>(composer));
            }
        }
        composer.sync();
        return composer;
    }

    /** The real composer behind an argument that is either an app composer or a real one. */
    public static androidx.compose.runtime.Composer unwrap(Object composer) {
        if (composer instanceof UiComposer) {
            return ((UiComposer) composer).real;
        }
        return (androidx.compose.runtime.Composer) composer;
    }

    /** The app composer for an argument that is either an app composer or a real one. */
    public static ComposeContext of(Object composer) {
        if (composer instanceof ComposeContext) {
            return (ComposeContext) composer;
        }
        return wrap((androidx.compose.runtime.Composer) composer);
    }

    /** Re-reads the mirrored fields from the real composer. */
    public final void sync() {
        boolean ins = real.getInserting();
        S = ins;
        inserting = ins;
        long hash = real.getCompositeKeyHashCode();
        T = hash;
        compoundKeyHash = hash;
        compositeKeyHash = hash;
        compositeKeyHashCode = hash;
        compoundKey = hash;
        groupKey = hash;
        compositionId = hash;
    }

    // ---- restart groups

    public final ComposeContext startRestartGroup(int key) {
        real.startRestartGroup(key);
        sync();
        return (ComposeContext) this;
    }

    /** R8 spelling of startRestartGroup. */
    public final ComposeContext X(int key) {
        return startRestartGroup(key);
    }

    /**
     * Closes the restart group. The returned scope is null when nothing read in the group can
     * invalidate it; otherwise the caller stores its restart lambda in the scope's updateBlock, and
     * recomposition calls that lambda with (composer, changed).
     */
    public final ScopeUpdate endRestartGroup() {
        androidx.compose.runtime.ScopeUpdateScope scope = real.endRestartGroup();
        sync();
        if (scope == null) {
            return null;
        }
        ScopeUpdate update = new ScopeUpdate();
        scope.updateScope(new RestartBridge(update));
        return update;
    }

    /** R8 spelling of endRestartGroup. */
    public final ScopeUpdate s() {
        return endRestartGroup();
    }

    // ---- replace groups and plain groups

    public final void startReplaceGroup(int key) {
        real.startReplaceGroup(key);
        sync();
    }

    public final void W(int key) {
        startReplaceGroup(key);
    }

    public final void startReplaceableGroup(int key) {
        startReplaceGroup(key);
    }

    public final void startGroup(int key) {
        startReplaceGroup(key);
    }

    public final void startMovableGroup(int key, Object dataKey) {
        real.startMovableGroup(key, dataKey);
        sync();
    }

    public final void endMovableGroup() {
        real.endMovableGroup();
        sync();
    }

    public final void startDefaults() {
        real.startDefaults();
        sync();
    }

    public final void endDefaults() {
        real.endDefaults();
        sync();
    }

    public final boolean getDefaultsInvalid() {
        return real.getDefaultsInvalid();
    }

    public final boolean getSkipping() {
        return real.getSkipping();
    }

    /** Ends the innermost group: a node when isNode, otherwise a replace group. */
    public final void end(boolean isNode) {
        if (isNode) {
            real.endNode();
        } else {
            real.endReplaceGroup();
        }
        sync();
    }

    public final void q(boolean isNode) {
        end(isNode);
    }

    public final void endGroup(boolean isNode) {
        end(isNode);
    }

    public final void endReplaceableGroup(boolean isNode) {
        end(isNode);
    }

    public final void endReplaceGroup() {
        end(false);
    }

    public final void endReplaceableGroup() {
        end(false);
    }

    public final void endNode(boolean isNode) {
        end(isNode);
    }

    public final void endNode() {
        end(true);
    }

    // ---- skipping

    /**
     * Whether the group's body must run: parametersChanged (the second argument) or a pending
     * invalidation. Callers pass (changed & 1, (changed & mask) != skipValue).
     */
    public final boolean shouldExecute(int forceBit, boolean parametersChanged) {
        return real.shouldExecute(parametersChanged, forceBit);
    }

    public final boolean O(int forceBit, boolean parametersChanged) {
        return shouldExecute(forceBit, parametersChanged);
    }

    public final boolean shouldRender(int forceBit, boolean parametersChanged) {
        return shouldExecute(forceBit, parametersChanged);
    }

    public final boolean shouldCompose(int forceBit, boolean parametersChanged) {
        return shouldExecute(forceBit, parametersChanged);
    }

    public final void skipToGroupEnd() {
        real.skipToGroupEnd();
        sync();
    }

    public final void R() {
        skipToGroupEnd();
    }

    public final void skipGroup() {
        skipToGroupEnd();
    }

    public final void skipRemaining() {
        skipToGroupEnd();
    }

    public final void skipCurrentGroup() {
        real.skipCurrentGroup();
        sync();
    }

    // ---- nodes

    public final void startNode() {
        real.startNode();
        sync();
    }

    public final void startReusableNode() {
        real.startReusableNode();
        sync();
    }

    public final void Z() {
        startReusableNode();
    }

    /** The callers' (LabelComposable, FlaggedInvoker) spelling of useNode: after startNode, the node that is there already. */
    public final void reuseNode() {
        useNode();
    }

    /** MainActivityContent's spelling of startReusableNode before its createNode/useNode pair. */
    public final void startRestartGroup() {
        startReusableNode();
    }

    /** Creates the node with factory (a Function0 under any of the app's names) while inserting. */
    public final void createNode(Object factory) {
        real.createNode(ComposeBridge.function0(factory));
        sync();
    }

    public final void l(Object factory) {
        createNode(factory);
    }

    public final void useNode() {
        real.useNode();
        sync();
    }

    public final void i0() {
        useNode();
    }

    /** Applies block(node, value) to the current node when the changes are applied. */
    public final void apply(Object value, Object block) {
        real.apply(value, ComposeBridge.function2(block));
    }

    public final Object getApplier() {
        return real.getApplier();
    }

    // ---- remembered values

    /** The remembered slot value, or the app's empty sentinel (EmptySentinel.INSTANCE) when unset. */
    public final Object rememberedValue() {
        Object value = real.rememberedValue();
        return value == androidx.compose.runtime.Composer.Companion.getEmpty() ? EmptySentinel.INSTANCE : value;
    }

    public final Object L() {
        return rememberedValue();
    }

    public final void updateRememberedValue(Object value) {
        real.updateRememberedValue(value == EmptySentinel.INSTANCE ? androidx.compose.runtime.Composer.Companion.getEmpty() : value);
    }

    public final void f0(Object value) {
        updateRememberedValue(value);
    }

    // ---- change detection

    public final boolean changed(Object value) {
        return real.changed(value);
    }

    public final boolean changed(boolean value) {
        return real.changed(value);
    }

    public final boolean changed(int value) {
        return real.changed(value);
    }

    public final boolean changed(long value) {
        return real.changed(value);
    }

    public final boolean changed(float value) {
        return real.changed(value);
    }

    public final boolean changed(double value) {
        return real.changed(value);
    }

    public final boolean changed(char value) {
        return real.changed(value);
    }

    public final boolean changedBoolean(boolean value) {
        return real.changed(value);
    }

    public final boolean changedFlag(boolean value) {
        return real.changed(value);
    }

    public final boolean changedInt(int value) {
        return real.changed(value);
    }

    public final boolean changedLong(long value) {
        return real.changed(value);
    }

    public final boolean changedFloat(float value) {
        return real.changed(value);
    }

    public final boolean changedDouble(double value) {
        return real.changed(value);
    }

    public final boolean changedObject(Object value) {
        return real.changed(value);
    }

    public final boolean changedInstance(Object value) {
        return real.changedInstance(value);
    }

    /** R8 spellings: g = changed(Object), h = changed(boolean), e = changed(int), i = changedInstance. */
    public final boolean g(Object value) {
        return real.changed(value);
    }

    public final boolean h(boolean value) {
        return real.changed(value);
    }

    public final boolean e(int value) {
        return real.changed(value);
    }

    public final boolean i(Object value) {
        return real.changedInstance(value);
    }

    // ---- composition locals

    /** The value of a CompositionLocal (an app local or a real one) at this point. */
    public final Object consume(Object local) {
        return real.consume(ComposeBridge.local(local));
    }

    /** consume under its R8 name. */
    public final Object k(Object local) {
        return consume(local);
    }

    /** The composition locals in scope, as the app's map type. */
    public final fg1 currentCompositionLocalMap() {
        return new fg1(real.getCurrentCompositionLocalMap());
    }

    public final fg1 m() {
        return currentCompositionLocalMap();
    }

    public final fg1 currentLocalMap() {
        return currentCompositionLocalMap();
    }

    public final fg1 getLocalMap() {
        return currentCompositionLocalMap();
    }

    public final fg1 getCurrentCompositionLocalMap() {
        return currentCompositionLocalMap();
    }

    public final fg1 currentLocals() {
        return currentCompositionLocalMap();
    }

    public final fg1 currentLocalScope() {
        return currentCompositionLocalMap();
    }

    public final fg1 currentCompositionLocalScope() {
        return currentCompositionLocalMap();
    }

    public final fg1 currentScope() {
        return currentCompositionLocalMap();
    }

    /** Provides values (app ProvidedValues or real ones) to the content composed until endProviders. */
    public final void startProviders(Object[] values) {
        androidx.compose.runtime.ProvidedValue<?>[] provided = new androidx.compose.runtime.ProvidedValue<?>[values.length];
        for (int i = 0; i < values.length; i++) {
            provided[i] = ComposeBridge.provided(values[i]);
        }
        real.startProviders(provided);
        sync();
    }

    public final void endProviders() {
        real.endProviders();
        sync();
    }

    public final void startProvider(Object value) {
        real.startProvider(ComposeBridge.provided(value));
        sync();
    }

    public final void endProvider() {
        real.endProvider();
        sync();
    }

    // ---- scopes and effects

    /** The recompose scope of the innermost restart group (invalidate() recomposes it). */
    public final androidx.compose.runtime.RecomposeScope getRecomposeScope() {
        return real.getRecomposeScope();
    }

    public final void recordSideEffect(Object effect) {
        real.recordSideEffect(ComposeBridge.unitFunction0(effect));
    }

    public final kotlin.coroutines.CoroutineContext getApplyCoroutineContext() {
        return real.getApplyCoroutineContext();
    }

    /** A child context for sub-compositions (popups, dialogs) under this point. */
    public final androidx.compose.runtime.CompositionContext buildContext() {
        return real.buildContext();
    }

    /** The child groups' inspection view; this build records no inspection tables. */
    public final List childList() {
        return new ArrayList();
    }

    public final Object joinKey(Object left, Object right) {
        return real.joinKey(left, right);
    }

    @Override
    public String toString() {
        return "Composer(" + real + ")";
    }

    /** Runs the app's restart lambda (stored in the scope after endRestartGroup) on recomposition. */
    static final class RestartBridge implements kotlin.jvm.functions.Function2<androidx.compose.runtime.Composer, Integer, kotlin.Unit> {
        private final ScopeUpdate scope;

        RestartBridge(ScopeUpdate scope) {
            this.scope = scope;
        }

        @Override
        public kotlin.Unit invoke(androidx.compose.runtime.Composer composer, Integer changed) {
            Object block = scope.restartBlock();
            if (block != null) {
                ComposeContext app = wrap(composer);
                ComposeBridge.invoke2(block, app, changed);
                app.sync();
            }
            return kotlin.Unit.INSTANCE;
        }
    }
}
