// Stand-in for Compose UI's SubcomposeLayout and the slots of its LayoutNodeSubcompositionsState: a
// layout node whose measure policy (SubcomposeMeasurePolicy over a SubcomposeState) composes
// children while measuring. Each slot gets a child node and a composition of its own under the
// composition the layout is in; slots a pass no longer uses are disposed once it placed
// (SubcomposeResult). layout(...) is the composable that emits the node.
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Composition;
import androidx.compose.runtime.CompositionContext;
import androidx.compose.runtime.CompositionKt;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class SubcomposeHost {
    /** The node the slots are children of. */
    public final Frame root;
    /** The composition the layout is in; slot compositions hang under it. */
    public CompositionContext parentContext;
    private final Map<Object, Slot> slots = new HashMap<>();

    /** Slots under an existing node, whose measure policy its owner sets (SubcomposeLayoutState). */
    public SubcomposeHost(Frame root) {
        this.root = root;
    }

    static final class Slot {
        final Frame node = virtualNode();
        Composition composition;
        BinaryLambda content;
    }

    static Frame virtualNode() {
        Frame node = new TreeNode();
        node.isVirtual = true;
        return node;
    }

    /**
     * The composable SubcomposeLayout(modifier, measurePolicy), that is SubcomposeLayout(remember {
     * SubcomposeLayoutState() }, modifier, measurePolicy): it emits a layout node and sets on it the
     * state (which makes the node's slots, a SubcomposeState over a host of this class), the
     * composition the slots hang under and the measure policy (SubcomposeMeasurePolicy over those
     * slots), each through the state's setter (ActionHandler kinds 0-2) when its value changed.
     * measurePolicy(scope, new qs(constraints)) -> MeasureOutcome, with scope a LayoutScope.
     */
    public static void layout(Modifier2 modifier, BinaryLambda measurePolicy, UiComposer composer, int changed) {
        Composer real = composer.real;
        real.startReplaceGroup(-1298353104);
        Object remembered = real.rememberedValue();
        SlotLayoutState state;
        if (remembered instanceof SlotLayoutState) {
            state = (SlotLayoutState) remembered;
        } else {
            state = new SlotLayoutState();
            real.updateRememberedValue(state);
        }
        CompositionContext context = real.buildContext();
        real.startNode();
        if (real.getInserting()) {
            real.createNode(() -> new TreeNode());
        } else {
            real.useNode();
        }
        set(real, state, state.setRoot);
        set(real, context, state.setCompositionContext);
        set(real, measurePolicy, state.setMeasurePolicy);
        set(real, modifier == null ? EmptyModifier2.INSTANCE : modifier, (Object frame, Object value) -> {
            ((Frame) frame).setModifier((Modifier2) value);
            return kotlin.Unit.INSTANCE;
        });
        real.endNode();
        real.endReplaceGroup();
        composer.sync();
    }

    /** Compose's Updater.set: the setter runs on the node when inserting or when value changed. */
    private static void set(Composer real, Object value, kotlin.jvm.functions.Function2<Object, Object, Object> setter) {
        if (real.getInserting() || !java.util.Objects.equals(real.rememberedValue(), value)) {
            real.updateRememberedValue(value);
            real.apply(value, (kotlin.jvm.functions.Function2) setter);
        }
    }

    /** Composes (or recomposes with new content) the slot and returns its child nodes. */
    public List subcompose(Object slotId, BinaryLambda content) {
        Slot slot = slots.get(slotId);
        if (slot == null) {
            slot = new Slot();
            slots.put(slotId, slot);
            root.insertAt(root.getChildren().size(), slot.node);
        }
        if (slot.composition == null) {
            slot.composition = CompositionKt.Composition(new FrameApplier(slot.node), parentContext);
        }
        if (slot.content != content) {
            slot.content = content;
            final BinaryLambda body = content;
            slot.composition.setContent((Composer real, Integer changed) -> {
                body.invoke(UiComposer.wrap(real), changed);
                return kotlin.Unit.INSTANCE;
            });
        }
        return slot.node.getChildren();
    }

    /** Disposes the slot of slotId (its composition and its node), if there is one. */
    public void disposeSlot(Object slotId) {
        Slot slot = slots.remove(slotId);
        if (slot == null) {
            return;
        }
        if (slot.composition != null) {
            slot.composition.dispose();
        }
        int index = root.getChildren().indexOf(slot.node);
        if (index >= 0) {
            root.removeAt(index, 1);
        }
    }

    /** Forgets the slots whose node is no longer a child of the root (someone else removed it). */
    public void dropDetachedSlots() {
        Iterator<Map.Entry<Object, Slot>> it = slots.entrySet().iterator();
        while (it.hasNext()) {
            Slot slot = it.next().getValue();
            if (!root.getChildren().contains(slot.node)) {
                if (slot.composition != null) {
                    slot.composition.dispose();
                }
                it.remove();
            }
        }
    }

    /** The ids of the slots that have a composition now. */
    public java.util.Set<Object> slotIds() {
        return new java.util.HashSet<>(slots.keySet());
    }
}
