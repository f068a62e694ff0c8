// Stand-in for Compose UI's KeyInputModifierNode: gets hardware key events, first in a preview pass
// (outermost first) and then in the key pass (innermost first); returning true consumes the event.
package unnamed;

public interface KeyInputNode {
    boolean onKeyEvent(KeyEventBox event);

    default boolean onPreKeyEvent(KeyEventBox event) {
        return false;
    }
}
