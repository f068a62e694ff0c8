// Stand-in for Compose foundation's FocusInteraction.Focus: emitted when a node gains focus.
package unnamed;

public final class StartInteraction {
    public StartInteraction() {
    }
}
