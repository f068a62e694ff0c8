// Stand-in for Compose UI's SemanticsNodeWithAdjustedBounds under its R8 name: a the semantics
// node, b its bounds in the view, clipped to what is shown.
package unnamed;

import android.graphics.Rect;

public final class nu1 {
    public final lu1 a;
    public final Rect b;

    public nu1(lu1 semanticsNode, Rect adjustedBounds) {
        this.a = semanticsNode;
        this.b = adjustedBounds;
    }
}
