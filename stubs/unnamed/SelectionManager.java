// Stand-in for Compose foundation's TextFieldSelectionManager toolbar control: show or hide the
// text toolbar, and whether a selection handle lies within the field's visible bounds.
package unnamed;

public interface SelectionManager {
    void showToolbar();

    void hideToolbar();

    boolean isSelectionHandleInVisibleBound(boolean isStartHandle);
}
