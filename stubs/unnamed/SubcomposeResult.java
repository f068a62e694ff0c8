// Stand-in for the result Compose UI's subcompose measure policy returns: the content's result, and
// when it places, the pass's slot count is restored, the content places its children, and the
// slots that pass no longer uses are disposed (kind 0: a post-lookahead pass, 1: a main pass).
package unnamed;

import java.util.Map;

public final class SubcomposeResult implements n21 {
    public final n21 result;
    public final SubcomposeState state;
    public final int count;
    public final n21 placed;
    public final byte kind;

    public SubcomposeResult(n21 result, SubcomposeState state, int count, n21 placed, byte kind) {
        this.result = result;
        this.state = state;
        this.count = count;
        this.placed = placed;
        this.kind = kind;
    }

    @Override
    public int getWidth() {
        return result.getWidth();
    }

    @Override
    public int getHeight() {
        return result.getHeight();
    }

    @Override
    public Map getAlignmentLines() {
        return result.getAlignmentLines();
    }

    @Override
    public void placeChildren() {
        place(null);
    }

    @Override
    public void placeChildren(Painter2 scope) {
        place(scope);
    }

    private void place(Painter2 scope) {
        if (kind == 0) {
            state.lookaheadCount = count;
        } else {
            state.count = count;
        }
        if (scope == null) {
            placed.placeChildren();
        } else {
            placed.placeChildren(scope);
        }
        if (kind == 0) {
            state.disposeUnusedSlotsInPostLookahead(count);
        } else {
            state.disposeOrReuseStartingFromIndex(count);
        }
    }
}
