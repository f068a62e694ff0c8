/*
 * Sets bit 1 of an accessibility event's text-change types when the node's properties hold an
 * editable-text entry; a node with a text-substitution entry goes to Check.fail instead.
 */
package unnamed;

import android.view.accessibility.AccessibilityEvent;

public abstract class AccessibilityTextHelper {
    public static final void applyTextChangeTypes(AccessibilityNodeState accessibilityNodeState, AccessibilityEvent accessibilityEvent) {
        hu1 semanticsNode = accessibilityNodeState.state;
        if (semanticsNode.properties.get(pu1.TEXT_SUBSTITUTION) == null) {
            // The OR keeps any change types already on the event and adds 1 only for editable
            // text, so 0 leaves them as they were.
            accessibilityEvent.setTextChangeTypes((semanticsNode.properties.get(pu1.EDITABLE_TEXT) != null ? 1 : 0) | accessibilityEvent.getTextChangeTypes());
        } else {
            Check.fail();
        }
    }
}
