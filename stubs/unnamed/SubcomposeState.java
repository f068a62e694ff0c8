// Stand-in for Compose UI's LayoutNodeSubcompositionsState as its measure policy
// (SubcomposeMeasurePolicy) sees it: the scope a pass subcomposes in (layoutState) with the pass's
// density, font scale and direction, the post-lookahead scope (lookaheadState), and how many slots
// each pass used (count, lookaheadCount). Slots are kept by a SubcomposeHost; a pass's slots are
// the ones it subcomposed, in order, and the slots after them are disposed once it has placed.
// SubcomposeLayoutState (SlotLayoutState) makes one on the layout's node (SlotStateHolder) with its
// reuse policy; the composition its slots hang under is parentContext.
package unnamed;

import androidx.compose.runtime.CompositionContext;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class SubcomposeState {
    public final SubcomposeHost host;
    /** The layout node the slots hang under. */
    public final Frame root;
    public final Scope layoutState = new Scope(false);
    public final Scope lookaheadState = new Scope(true);
    /** Slots subcomposed in the current main pass. */
    public int count;
    /** Slots subcomposed in the current post-lookahead pass. */
    public int lookaheadCount;
    private final List<Object> order = new ArrayList<>();
    private final List<Object> lookaheadOrder = new ArrayList<>();
    /** Slots first composed by the post-lookahead scope (the lookahead pass owns the others). */
    private final Set<Object> postLookaheadOnly = new HashSet<>();

    /** The policy that decides which unused slots are kept for reuse (set by SubcomposeLayoutState). */
    public SlotReusePolicy reusePolicy;
    /** The composition the slots are composed under; null until the layout sets it. */
    public CompositionContext parentContext;
    /** The message for an intrinsic measurement, which a subcomposing layout can't answer. */
    public final String debugName = "Asking for intrinsic measurements of SubcomposeLayout layouts is not supported.";

    public SubcomposeState(SubcomposeHost host) {
        this.host = host;
        this.root = host.root;
    }

    /** The state of the slots under node, a SubcomposeLayout's own node. */
    public SubcomposeState(Frame node, SlotReusePolicy reusePolicy) {
        this(new SubcomposeHost(node));
        this.reusePolicy = reusePolicy;
    }

    /** Makes the slots match the node's children again: slots whose node was removed are forgotten. */
    public void reset() {
        host.dropDetachedSlots();
        order.retainAll(host.slotIds());
        lookaheadOrder.retainAll(host.slotIds());
        postLookaheadOnly.retainAll(host.slotIds());
    }

    /**
     * Marks every slot as unused by the passes so far (so the next pass's disposal goes by what it
     * subcomposes then); with deactivate the slots are disposed now.
     */
    public void update(boolean deactivate) {
        order.clear();
        lookaheadOrder.clear();
        count = 0;
        lookaheadCount = 0;
        if (deactivate) {
            postLookaheadOnly.clear();
            for (Object slotId : host.slotIds()) {
                host.disposeSlot(slotId);
            }
        }
    }

    /** After a main pass placed: the slots past the first index of this pass are disposed. */
    public void disposeOrReuseStartingFromIndex(int index) {
        Set<Object> keep = new HashSet<>(order.subList(0, Math.min(index, order.size())));
        for (Object slotId : host.slotIds()) {
            if (!keep.contains(slotId) && !lookaheadOrder.contains(slotId)) {
                host.disposeSlot(slotId);
            }
        }
    }

    /** After a post-lookahead pass placed: its own slots that it didn't use now are disposed. */
    public void disposeUnusedSlotsInPostLookahead(int index) {
        Set<Object> keep = new HashSet<>(lookaheadOrder.subList(0, Math.min(index, lookaheadOrder.size())));
        for (Object slotId : new ArrayList<>(postLookaheadOnly)) {
            if (!keep.contains(slotId)) {
                postLookaheadOnly.remove(slotId);
                host.disposeSlot(slotId);
            }
        }
    }

    /** The measure scope of a pass: its values are set by the policy before the content runs. */
    public final class Scope extends LayoutState implements LayoutScope, o21 {
        final boolean postLookahead;

        Scope(boolean postLookahead) {
            this.postLookahead = postLookahead;
        }

        @Override
        public List subcompose(Object slotId, BinaryLambda content) {
            if (postLookahead) {
                if (lookaheadCount == 0) {
                    lookaheadOrder.clear();
                }
                if (!host.slotIds().contains(slotId)) {
                    postLookaheadOnly.add(slotId);
                }
                lookaheadOrder.add(slotId);
                lookaheadCount++;
            } else {
                if (count == 0) {
                    order.clear();
                }
                order.add(slotId);
                count++;
            }
            if (parentContext != null) {
                host.parentContext = parentContext;
            }
            return host.subcompose(slotId, content);
        }

        @Override
        public float getDensity() {
            return density;
        }

        @Override
        public float getFontScale() {
            return fontScale;
        }

        @Override
        public LayoutDirection2 getLayoutDirection() {
            return (LayoutDirection2) layoutDirection;
        }

        @Override
        public boolean isLookingAhead() {
            return false;
        }
    }
}
