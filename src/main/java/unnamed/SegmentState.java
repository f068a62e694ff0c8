/*
 * Carries one segment's index, count, properties and initial callback. On execute it reports the
 * owner node's placement to onComplete, preferring the lookahead placement during a lookahead
 * pass.
 */
package unnamed;

import java.util.Map;

public final class SegmentState implements SegmentInfo {

    public final int index;
    public final int count;
    public final Map properties;
    public final ValueCallback initial;
    public final LayoutPhase layoutState;
    public final SegmentOwner owner;
    public final ValueCallback onComplete;

    public SegmentState(
            int index,
            int count,
            Map properties,
            ValueCallback initial,
            LayoutPhase layoutState,
            SegmentOwner owner,
            ValueCallback onComplete) {
        super();
        this.index = index;
        this.count = count;
        this.properties = properties;
        this.initial = initial;
        this.layoutState = layoutState;
        this.owner = owner;
        this.onComplete = onComplete;
    }

    @Override
    public int getCount() {
        return count;
    }

    @Override
    public int getIndex() {
        return index;
    }

    @Override
    public Map getProperties() {
        return properties;
    }

    @Override
    public ValueCallback getInitial() {
        return initial;
    }

    @Override
    public void execute() {
        TreeNode node = owner.node;
        boolean lookingAhead = layoutState.isLookingAhead();
        ValueCallback onComplete = this.onComplete;
        if (lookingAhead) {
            // A lookahead pass whose inner coordinator has no lookahead part falls back to the
            // regular placement below.
            LookaheadPart lookahead = node.nodes.getInnerCoordinator().lookahead;
            if (lookahead != null) {
                onComplete.invoke(lookahead.placement);
                return;
            }
        }
        // Reached outside lookahead or when no lookahead part exists, so onComplete runs once per
        // execute.
        onComplete.invoke(node.nodes.getInnerCoordinator().placement);
    }
}
