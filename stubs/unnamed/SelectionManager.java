// Stand-in for Compose foundation's TextFieldSelectionManager toolbar control: show or hide the
// text toolbar.
package unnamed;

public interface SelectionManager {
    void showToolbar();

    void hideToolbar();
}
