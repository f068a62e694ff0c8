// Stand-in for Compose foundation's TextFieldSelectionManager.isSelectionHandleInVisibleBound under
// the name the text field's positioning callback calls it by.
package unnamed;

public final class SelectionUtils {
    private SelectionUtils() {
    }

    public static boolean isHandleVisible(SelectionManager manager, boolean isStartHandle) {
        return manager.isSelectionHandleInVisibleBound(isStartHandle);
    }
}
