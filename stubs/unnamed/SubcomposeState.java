// Stand-in for Compose UI's LayoutNodeSubcompositionsState as its measure policy
// (SubcomposeMeasurePolicy) sees it: the scope a pass subcomposes in (layoutState) with the pass's
// density, font scale and direction, the post-lookahead scope (lookaheadState), and how many slots
// each pass used (count, lookaheadCount). Slots are kept by a SubcomposeHost; a pass's slots are
// the ones it subcomposed, in order, and the slots after them are disposed once it has placed.
package unnamed;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class SubcomposeState {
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

    public SubcomposeState(SubcomposeHost host) {
        this.host = host;
        this.root = host.root;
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
