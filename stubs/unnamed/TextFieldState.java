// Stand-in for Compose foundation's LegacyTextFieldState handle flags: whether the selection
// handles and the toolbar show and which handle state the field is in.
package unnamed;

public class TextFieldState {
    public boolean handlesVisible;
    public boolean toolbarVisible;
    public HandleState handleState = HandleState.None;

    public void setHandlesVisible(boolean visible) {
        handlesVisible = visible;
    }

    public void setToolbarVisible(boolean visible) {
        toolbarVisible = visible;
    }

    public void setHandleState(HandleState state) {
        handleState = state;
    }
}
