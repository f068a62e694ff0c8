package unnamed;

/** Intrinsics and merged Compose helpers under another name; see Equality. */
public final class ComposeUtils extends Equality {
    private ComposeUtils() {
    }

    /** Modifier.onKeyEvent(handler): the handler sees hardware keys after the focused children. */
    public static Modifier2 onKeyEvent(Object modifier, kotlin.jvm.functions.Function1<Object, Object> handler) {
        return ((Modifier2) modifier).then(new KeyInputElement(handler, null));
    }

    /** Modifier.onPreviewKeyEvent(handler): the handler sees hardware keys before the focused children. */
    public static Modifier2 onPreviewKeyEvent(Object modifier, kotlin.jvm.functions.Function1<Object, Object> handler) {
        return ((Modifier2) modifier).then(new KeyInputElement(null, handler));
    }

    /**
     * rememberSaveable(inputs, saver, init) of runtime-saveable: the value init makes, remembered and
     * saved into the current saveable registry with saver; restored from it when the registry has a
     * saved value for this place. New inputs make a new value.
     */
    @SuppressWarnings("unchecked")
    public static Object rememberSaveable(Object[] inputs, androidx.compose.runtime.saveable.Saver saver, kotlin.jvm.functions.Function0 init,
            Object composer, int changed) {
        UiComposer app = UiComposer.of(composer);
        androidx.compose.runtime.saveable.Saver<Object, Object> typedSaver = saver;
        kotlin.jvm.functions.Function0<Object> typedInit = init;
        Object value = androidx.compose.runtime.saveable.RememberSaveableKt.rememberSaveable(inputs, typedSaver, typedInit, app.real, changed);
        app.sync();
        return value;
    }

    /**
     * DelegatableNode.traverseAncestors(key, block): visits the nodes above target whose traverse
     * key is key (those further out in its own chain, then each parent layout node's chain from its
     * innermost node out), until block returns anything but true.
     */
    public static void traverseAncestors(Object target, Object key, kotlin.jvm.functions.Function1<Object, Object> block) {
        if (!(target instanceof ModifierNode)) {
            return;
        }
        ModifierNode start = ((ModifierNode) target).node;
        for (ModifierNode node = start.parent; node != null; node = node.parent) {
            if (key.equals(traverseKeyOf(node)) && !Boolean.TRUE.equals(block.invoke(node))) {
                return;
            }
        }
        for (Frame layout = start.layoutNode != null ? start.layoutNode.getParent() : null; layout != null; layout = layout.getParent()) {
            for (int i = layout.nodes.size() - 1; i >= 0; i--) {
                ModifierNode node = layout.nodes.get(i);
                if (key.equals(traverseKeyOf(node)) && !Boolean.TRUE.equals(block.invoke(node))) {
                    return;
                }
            }
        }
    }

    /** The traverse key of a traversable node, or null for other nodes. */
    static Object traverseKeyOf(ModifierNode node) {
        if (node instanceof TextContextMenuDataNode) {
            return ((TextContextMenuDataNode) node).getTraverseKey();
        }
        return null;
    }

    /**
     * AnimatedVisibility(visible, modifier, enter, exit, label, content): content is composed while
     * visible and leaves the composition when not. This stand-in shows and hides at once; the enter
     * and exit fades are not played.
     */
    @SuppressWarnings("unchecked")
    public static void animatedVisibility(boolean visible, Object modifier, Object enter, Object exit, Object label, Object content,
            Object composer, int changed) {
        UiComposer app = UiComposer.of(composer);
        if (visible) {
            app.startReplaceGroup(-1);
            if (content instanceof Applier) {
                ((Applier) content).invoke(null, app, 0);
            } else {
                ((kotlin.jvm.functions.Function3<Object, Object, Object, Object>) content).invoke(null, app, 0);
            }
            app.endGroup(false);
        } else {
            app.startReplaceGroup(-2);
            app.endGroup(false);
        }
    }

    /**
     * AnimationScope.updateState(state) of animation-core: copies the running animation's frame
     * (its value, velocity, last frame time and whether it runs) into the animation's state.
     */
    public static void attachState(SelectionState scope, AnimationState state) {
        state.valueState.setValue(scope.stateHolder.getValue());
        state.velocity = CoroutineSingletons2.copyVector(scope.vector);
        state.lastFrameTimeNanos = scope.lastSelection;
        state.isRunning = Boolean.TRUE.equals(scope.menuVisible.getValue());
    }
}
