// Stand-in for Compose UI's SubcomposeLayout and its LayoutNodeSubcompositionsState: a layout node
// whose measure policy composes children while measuring. Each slot gets a child node and a
// composition of its own under the composition the layout is in; slots not used in a pass are
// disposed. layout(...) is the composable that emits the node.
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Composition;
import androidx.compose.runtime.CompositionContext;
import androidx.compose.runtime.CompositionKt;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class SubcomposeHost {
    /** The node the slots are children of. */
    public final Frame root = new TreeNode();
    /** The composition the layout is in; slot compositions hang under it. */
    public CompositionContext parentContext;
    /** measurePolicy(scope, new qs(constraints)) -> MeasureOutcome, with scope a LayoutScope. */
    public BinaryLambda measurePolicy;
    private final Map<Object, Slot> slots = new HashMap<>();
    private final List<Object> usedThisPass = new ArrayList<>();

    public SubcomposeHost() {
        root.setMeasurePolicy(new Policy());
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

    /** The composable: emits the host's node with modifier and measurePolicy. */
    public static void layout(Modifier2 modifier, BinaryLambda measurePolicy, UiComposer composer, int changed) {
        Composer real = composer.real;
        real.startReplaceGroup(-1298353104);
        Object remembered = real.rememberedValue();
        SubcomposeHost host;
        if (remembered instanceof SubcomposeHost) {
            host = (SubcomposeHost) remembered;
        } else {
            host = new SubcomposeHost();
            host.parentContext = real.buildContext();
            real.updateRememberedValue(host);
        }
        host.measurePolicy = measurePolicy;
        final SubcomposeHost node = host;
        real.startNode();
        if (real.getInserting()) {
            real.createNode(() -> node.root);
        } else {
            real.useNode();
        }
        real.apply(modifier == null ? EmptyModifier2.INSTANCE : modifier, (Object frame, Object value) -> {
            ((Frame) frame).setModifier((Modifier2) value);
            return kotlin.Unit.INSTANCE;
        });
        real.apply(measurePolicy, (Object frame, Object value) -> {
            ((Frame) frame).invalidateMeasure();
            return kotlin.Unit.INSTANCE;
        });
        real.endNode();
        real.endReplaceGroup();
        composer.sync();
    }

    /** Composes (or recomposes with new content) the slot and returns its child nodes. */
    public List subcompose(Object slotId, BinaryLambda content) {
        Slot slot = slots.get(slotId);
        if (slot == null) {
            slot = new Slot();
            slots.put(slotId, slot);
            root.insertAt(root.getChildren().size(), slot.node);
        }
        usedThisPass.add(slotId);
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

    /** The ids of the slots that have a composition now. */
    public java.util.Set<Object> slotIds() {
        return new java.util.HashSet<>(slots.keySet());
    }

    /** Disposes the slots the last pass did not use. */
    private void disposeUnused() {
        Iterator<Map.Entry<Object, Slot>> it = slots.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry<Object, Slot> entry = it.next();
            if (!usedThisPass.contains(entry.getKey())) {
                Slot slot = entry.getValue();
                if (slot.composition != null) {
                    slot.composition.dispose();
                }
                int index = root.getChildren().indexOf(slot.node);
                if (index >= 0) {
                    root.removeAt(index, 1);
                }
                it.remove();
            }
        }
    }

    /** Runs the layout's policy in a scope that can subcompose. */
    final class Policy implements MeasurePolicy {
        @Override
        public MeasureOutcome measure(MeasureScope scope, List measurables, long constraints) {
            usedThisPass.clear();
            Scope subScope = new Scope(scope);
            MeasureOutcome result = (MeasureOutcome) measurePolicy.invoke(subScope, new qs(constraints));
            disposeUnused();
            return result;
        }
    }

    /** The LayoutScope a SubcomposeLayout's policy measures in. */
    final class Scope implements LayoutScope, MeasureContext, o21 {
        final MeasureScope base;

        Scope(MeasureScope base) {
            this.base = base;
        }

        @Override
        public List subcompose(Object slotId, BinaryLambda content) {
            return SubcomposeHost.this.subcompose(slotId, content);
        }

        @Override
        public float getDensity() {
            return base.getDensity();
        }

        @Override
        public float getFontScale() {
            return base.getFontScale();
        }

        @Override
        public LayoutDirection2 getLayoutDirection() {
            return base.getLayoutDirection();
        }
    }
}
