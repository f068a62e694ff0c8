/*
 * Builds a CursorAnchorInfo for the input method from cached text layout, selection and cursor
 * data, and sends it through the InputMethodManager. Callers set the layout, paragraph, text value
 * and two rectangle fields plus the include flags. sendAnchorInfo sends nothing until all five
 * fields are non-null and the manager is active for the view. One Builder, one Matrix and one
 * float array are reused across calls, and pendingUpdate is cleared only after a send.
 */
package unnamed;

import android.graphics.Matrix;
import android.os.Build;
import android.view.View;
import android.view.inputmethod.CursorAnchorInfo;
import android.view.inputmethod.InputMethodManager;

public final class CursorAnchorUpdater {
    public final CursorAnchorInfo.Builder anchorBuilder;
    public TextDensity layoutResult;
    public final Object lock;
    public final float[] matrixValues;
    public final EditorState editorState;
    public final qp0 platformHost;
    public Point2 selectionBounds;
    public Point2 cursorRect;
    public ParagraphInfo textStyleDelegate;
    public l92 textLayoutResult;
    public boolean pendingUpdate;
    public final Matrix transformMatrix;
    public boolean includeInsertionMarkers;
    public boolean includeVisibleBounds;
    public boolean includeCompositionBounds;
    public boolean hasComposition;
    public boolean hasSelection;

    public CursorAnchorUpdater(EditorState editorState, qp0 platformHost) {
        this.editorState = editorState;
        this.platformHost = platformHost;
        this.lock = new Object();
        this.anchorBuilder = new CursorAnchorInfo.Builder();
        this.matrixValues = MatrixUtil.newMatrixValues();
        this.transformMatrix = new Matrix();
    }

    public final void sendAnchorInfo() {
        qp0 host = this.platformHost;
        InputMethodManager manager = host.inputMethodManager();
        View view = (View) host.view;
        // If any cached field is still null or the view is not active for input, the call returns
        // without sending and pendingUpdate keeps its value.
        if (manager.isActive(view) && this.textLayoutResult != null && this.layoutResult != null && this.textStyleDelegate != null
                && this.cursorRect != null && this.selectionBounds != null) {
            float[] values = this.matrixValues;
            // The values start from reset and take floats from the layout reader only when it
            // reports more data. They are then shifted by minus the selectionBounds origin: an
            // origin of (20, 50) shifts by (-20, -50).
            MatrixUtil.reset(values);
            StreamReader reader = (StreamReader) this.editorState.layout.reader.getValue();
            if (reader != null) {
                if (!reader.hasMore()) {
                    reader = null;
                }
                if (reader != null) {
                    reader.readFloats(values);
                }
            }
            Point2 selection = this.selectionBounds;
            MatrixUtil.translate(values, -selection.left, -selection.top);
            Matrix matrix = this.transformMatrix;
            DebugTool.setFromValues(matrix, values);
            l92 textFieldValue = this.textLayoutResult;
            long selectionRange = textFieldValue.b;
            TextDensity textDensity = this.layoutResult;
            ParagraphInfo paragraphInfo = this.textStyleDelegate;
            BrushHolder brushHolder = paragraphInfo.b;
            Point2 cursor = this.cursorRect;
            float bottom = cursor.bottom;
            float top = cursor.top;
            boolean insertionMarker = this.hasComposition;
            boolean compositionBounds = this.includeCompositionBounds;
            boolean visibleBounds = this.includeVisibleBounds;
            boolean lineBounds = this.includeInsertionMarkers;
            CursorAnchorInfo.Builder builder = this.anchorBuilder;
            // reset drops data from the previous call, since the same Builder is reused.
            builder.reset();
            builder.setMatrix(matrix);
            ja2 composition = textFieldValue.c;
            int start = ja2.f(selectionRange);
            builder.setSelectionRange(start, ja2.e(selectionRange));
            // The insertion marker is added only when hasComposition is set and start is not
            // negative.
            if (insertionMarker && start >= 0) {
                int lineForOffset = textDensity.getLineForOffset(start);
                Point2 lineBox = paragraphInfo.getLineBox(lineForOffset);
                // x is clamped to 0 through the width held in the upper 32 bits of packedSize, so
                // a left of -3 with width 300 becomes 0.
                float x = Results.clamp(lineBox.left, 0.0f, (int) (paragraphInfo.packedSize >> 32));
                boolean topVisible = RectUtil.contains(cursor, x, lineBox.top);
                boolean bottomVisible = RectUtil.contains(cursor, x, lineBox.bottom);
                boolean rtl = paragraphInfo.getDirection(lineForOffset) == yn1.Rtl;
                // Flags use the CursorAnchorInfo bits 1 visible region, 2 invisible region and 4
                // right-to-left. Both marker ends inside the cursor rectangle give 1, one end
                // inside gives 3, and neither gives 2.
                int flags = (topVisible || bottomVisible) ? 1 : 0;
                if (!topVisible || !bottomVisible) {
                    flags |= 2;
                }
                if (rtl) {
                    flags |= 4;
                }
                float markerBottom = lineBox.bottom;
                // markerBottom is passed as both the baseline and the bottom argument.
                builder.setInsertionMarkerLocation(x, lineBox.top, markerBottom, markerBottom, flags);
            }
            if (compositionBounds) {
                int compositionStart = composition != null ? ja2.f(composition.a) : -1;
                int end = composition != null ? ja2.e(composition.a) : -1;
                // Composing text is reported only for a non-empty range; a null composition sets
                // both ends to -1 and skips this block.
                if (compositionStart >= 0 && compositionStart < end) {
                    builder.setComposingText(compositionStart, textFieldValue.a.f.subSequence(compositionStart, end));
                    int firstOffset = textDensity.getLineForOffset(compositionStart);
                    int lastOffset = textDensity.getLineForOffset(end);
                    // bounds holds four floats, left, top, right and bottom, per index from
                    // firstOffset, and each character reads its group at (offset - firstOffset) *
                    // 4.
                    float[] bounds = new float[(lastOffset - firstOffset) * 4];
                    brushHolder.fillCharBounds(RectFactory.range(firstOffset, lastOffset), bounds);
                    while (compositionStart < end) {
                        int offset = textDensity.getLineForOffset(compositionStart);
                        int index = (offset - firstOffset) * 4;
                        float charLeft = bounds[index];
                        float charTop = bounds[index + 1];
                        float charRight = bounds[index + 2];
                        float charBottom = bounds[index + 3];
                        // Flag 1 is set only when the character box overlaps the cursor rectangle
                        // on both axes with strict comparisons, so a box that merely touches an
                        // edge does not count.
                        int flags = (cursor.left < charRight ? 1 : 0) & (charLeft < cursor.right ? 1 : 0) & (top < charBottom ? 1 : 0) & (charTop < bottom ? 1 : 0);
                        // Flag 2 is added when either corner lies outside the rectangle, so a
                        // partly visible character carries both 1 and 2.
                        if (!RectUtil.contains(cursor, charLeft, charTop) || !RectUtil.contains(cursor, charRight, charBottom)) {
                            flags |= 2;
                        }
                        if (paragraphInfo.getDirection(offset) == yn1.Rtl) {
                            flags |= 4;
                        }
                        builder.addCharacterBounds(compositionStart, charLeft, charTop, charRight, charBottom, flags);
                        compositionStart++;
                    }
                }
            }
            int sdk = Build.VERSION.SDK_INT;
            // Visible bounds are sent only on API 33 or later when includeVisibleBounds is set.
            if (sdk >= 33 && visibleBounds) {
                VisibleBounds.setVisibleBounds(builder, selection);
            }
            // Line boxes are added only on API 34 or later, when includeInsertionMarkers is set
            // and the cursor rectangle is not empty.
            if (sdk >= 34 && lineBounds && !cursor.isEmpty()) {
                int maxLine = brushHolder.lineCount - 1;
                // With zero lines maxLine would be -1, so it is raised to 0.
                if (maxLine < 0) {
                    maxLine = 0;
                }
                int line = Results.clampInt(brushHolder.getLineForY(top), 0, maxLine);
                int lastLine = Results.clampInt(brushHolder.getLineForY(bottom), 0, maxLine);
                if (line <= lastLine) {
                    while (true) {
                        InsertionMarkers.addInsertionMarker(builder, paragraphInfo.getCharLeft(line), brushHolder.getLineTop(line), paragraphInfo.getCharRight(line), brushHolder.getLineBottom(line));
                        if (line == lastLine) {
                            break;
                        } else {
                            line++;
                        }
                    }
                }
            }
            CursorAnchorInfo info = builder.build();
            host.inputMethodManager().updateCursorAnchorInfo(view, info);
            // pendingUpdate is cleared only here, after updateCursorAnchorInfo has been called.
            this.pendingUpdate = false;
        }
    }
}
