// Stand-in for Compose UI's lookahead delegate of a layout-modifier coordinator: keeps the alignment
// lines measured in the lookahead pass for its coordinator.
package unnamed;

public class ModifierLayoutDelegate extends LayoutDelegate {
    public final MeasuringLayoutNode coordinator;

    public ModifierLayoutDelegate(MeasuringLayoutNode coordinator) {
        this.coordinator = coordinator;
    }
}
