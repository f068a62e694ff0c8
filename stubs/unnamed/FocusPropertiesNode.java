// Stand-in for Compose UI's FocusEventModifierNode (the node kind with bit 4096): told the focus
// state of its focus target whenever it changes.
package unnamed;

public interface FocusPropertiesNode {
    void onFocusEvent(BooleanSource focusState);
}
