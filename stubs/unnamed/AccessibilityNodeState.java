// Stand-in for Compose UI's SemanticsNodeWithAdjustedBounds as the accessibility code reads it:
// the semantics node (state) an accessibility node was made from.
package unnamed;

public class AccessibilityNodeState {
    public final hu1 state;

    public AccessibilityNodeState(hu1 state) {
        this.state = state;
    }
}
