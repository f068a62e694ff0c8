// Stand-in for Compose UI's CursorAnchorInfoApi33Helper: reports the editor bounds (the decoration
// box, in the coordinates the builder's matrix maps from) to the input method.
package unnamed;

import android.graphics.RectF;
import android.view.inputmethod.CursorAnchorInfo;
import android.view.inputmethod.EditorBoundsInfo;

public final class VisibleBounds {
    private VisibleBounds() {
    }

    public static CursorAnchorInfo.Builder setVisibleBounds(CursorAnchorInfo.Builder builder, Point2 rect) {
        RectF bounds = new RectF(rect.left, rect.top, rect.right, rect.bottom);
        return builder.setEditorBoundsInfo(new EditorBoundsInfo.Builder().setEditorBounds(bounds).setHandwritingBounds(bounds).build());
    }
}
