// Stand-in for Compose UI's SemanticsProperties: the keys of the semantics properties the app reads.
package unnamed;

public final class SemanticsProperties {
    /** Set on a node that can take focus (its value is whether it has focus now). */
    public static final SemanticsKey FOCUSABLE = new SemanticsKey("Focused");

    /**
     * SemanticsActions.OnLongClick: the long-press action (an AccessibilityAction), e.g. the one
     * that shows a tooltip.
     */
    public static final SemanticsKey InputText = new SemanticsKey("OnLongClick");

    private SemanticsProperties() {
    }
}
