// Stand-in for Compose foundation's ContextMenuState: whether the component's context menu is open.
// A secondary-button press opens it (StateCollectCoroutine kind 1); the menu closes it.
package unnamed;

public class InteractionTarget {
    public final MutableState open = MutableStateOf.create(false);

    public final boolean isOpen() {
        return (Boolean) open.getValue();
    }
}
