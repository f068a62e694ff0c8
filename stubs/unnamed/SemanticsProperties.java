// Stand-in for Compose UI's SemanticsProperties: the keys of the semantics properties the app reads.
package unnamed;

public final class SemanticsProperties {
    /** Set on a node that can take focus (its value is whether it has focus now). */
    public static final SemanticsKey FOCUSABLE = new SemanticsKey("Focused");

    private SemanticsProperties() {
    }
}
