// Stand-in for Compose UI's MeasureResult: the size a layout chose and how it places its children.
package unnamed;

import java.util.Map;

public interface MeasureOutcome {
    int getWidth();

    int getHeight();

    Map getAlignmentLines();

    /** Runs the placement block in the scope the layout system set. */
    void placeChildren();

    /** Runs the placement block in the given scope. */
    default void placeChildren(Painter2 scope) {
        placeChildren();
    }
}
