// Stand-in for Compose UI's CursorAnchorInfoApi34Helper: adds one visible line's bounds to the
// cursor anchor info (API 34 and up), as the cursor-anchor code does for each line the cursor spans.
package unnamed;

import android.view.inputmethod.CursorAnchorInfo;

public final class InsertionMarkers {
    private InsertionMarkers() {
    }

    public static CursorAnchorInfo.Builder addInsertionMarker(CursorAnchorInfo.Builder builder, float left, float top, float right, float bottom) {
        return builder.addVisibleLineBounds(left, top, right, bottom);
    }
}
