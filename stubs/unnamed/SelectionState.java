// Stand-in for Compose foundation's selection/drag state holder as R8 merged it: the last
// selection (packed TextRange), the orientation mode state, the animated value and its velocity
// vector, the selection container it belongs to, whether the menu shows and the callback run when
// the menu closes.
package unnamed;

public class SelectionState {
    public long lastSelection;
    public final MutableState mode;
    public final MutableState valueState;
    public AnimationVector vector;
    public final SelectionContainer stateHolder;
    public final MutableState menuVisible;
    public final Action2 callback;

    public SelectionState(MutableState mode, MutableState valueState, AnimationVector vector, SelectionContainer stateHolder,
            MutableState menuVisible, Action2 callback) {
        this.mode = mode;
        this.valueState = valueState;
        this.vector = vector;
        this.stateHolder = stateHolder;
        this.menuVisible = menuVisible;
        this.callback = callback;
    }
}
