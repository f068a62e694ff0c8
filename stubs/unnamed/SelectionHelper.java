// Stand-in for Compose foundation's TextFieldSelectionManager.isSelectionHandleInVisibleBound: whether
// the start or end handle's point (below the line of its offset, at its horizontal position) lies
// within the field's visible bounds. The stand-in layouts don't clip, so a field's visible bounds
// are its own box.
package unnamed;

public final class SelectionHelper {
    private SelectionHelper() {
    }

    public static boolean canMove(CanvasStyle manager, boolean isStartHandle) {
        ViewState state = manager.viewState;
        if (state == null) {
            return false;
        }
        StreamReader node = state.getActiveNode();
        if (!(node instanceof Coordinates)) {
            return false;
        }
        long size = ((Coordinates) node).size();
        aa2 proxy = state.getHoverResult();
        if (proxy == null) {
            return false;
        }
        ParagraphInfo layout = proxy.a;
        long selection = manager.value().b;
        int start = (int) (selection >> 32);
        int end = (int) selection;
        boolean crossed = start > end;
        int original = isStartHandle ? start : end;
        TextDensity mapping = manager.density != null ? manager.density : TextDensity.IDENTITY;
        int offset = mapping.originalToTransformed(original);
        // getSelectionHandleCoordinates: the primary direction is used when the run at the handle's
        // side of the offset goes the paragraph's way.
        int checked = isStartHandle && !crossed || !isStartHandle && crossed ? offset : Math.max(offset - 1, 0);
        boolean runRtl = layout.getDirection(checked) == yn1.Rtl;
        boolean paragraphRtl = layout.getParagraphDirection(offset) == TextDirectionKind.Rtl;
        float x = layout.getHorizontalPosition(offset, runRtl == paragraphRtl);
        float y = layout.getLineBottom(layout.getLineForOffset(offset));
        float width = (int) (size >> 32);
        float height = (int) size;
        return x >= 0f && x <= width && y >= 0f && y <= height;
    }
}
