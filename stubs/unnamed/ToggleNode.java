// Stand-in for a Compose node with an open/closed state (isOpen) and the setter its toggle action
// calls with the inverse (TaggedSupplier kind 16); nothing here builds one.
package unnamed;

public class ToggleNode {
    public boolean isOpen;
    public androidx.compose.runtime.MutableState stateSetter;
}
