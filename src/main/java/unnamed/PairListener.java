/*
 * A callback that receives the previous and the new focus target when focus moves.
 */
package unnamed;

public interface PairListener {
    void onPairChanged(FocusTarget2 oldFocus, FocusTarget2 newFocus);
}
