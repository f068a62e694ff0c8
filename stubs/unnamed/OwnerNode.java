// Stand-in for Compose foundation's TextDelegate as LegacyTextFieldState (ViewState.parent) holds it:
// the text the field lays out, i.e. the visual (transformed) text, which selection code measures
// offsets against.
package unnamed;

public class OwnerNode {
    public final nb text;

    public OwnerNode(nb text) {
        this.text = text;
    }
}
