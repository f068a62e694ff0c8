// Stand-in for Compose UI's node that provides the window insets rulers of a host view to the
// layouts it places.
package unnamed;

public class InsetsModifier extends ModifierNode {
    public final InsetsView view;

    public InsetsModifier(InsetsView view) {
        this.view = view;
    }
}
