// Stand-in for Compose UI's LayoutNodeSubcompositionsState as SubcomposeLayoutState creates it on a
// layout node: the build's SubcomposeState under the name its setters use.
package unnamed;

public class SlotStateHolder extends SubcomposeState {
    public SlotStateHolder(Frame node, SlotReusePolicy reusePolicy) {
        super(node, reusePolicy);
    }
}
