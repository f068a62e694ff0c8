// Stand-in for the Compose foundation scroll step that StateMachineTask kind 4 (an animated scroll
// frame) drives: it hands a delta to the scroll target and returns the part that was consumed.
package unnamed;

public interface ScrollDispatcher {
    /** Scrolls target by delta (px) and returns how much of it was consumed. */
    float dispatch(ScrollTarget target, float delta);
}
