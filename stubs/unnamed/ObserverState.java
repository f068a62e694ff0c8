// Stand-in for Compose UI's per-ruler read scope of a LookaheadCapablePlaceable (the scope object
// its ruler-provider reads are observed under): the pass it was last used in (epoch), the node and
// the ruler.
package unnamed;

public class ObserverState {
    public int epoch;
    public final h01 node;
    public final ResolveScope ruler;

    public ObserverState(int epoch, h01 node, ResolveScope ruler) {
        this.epoch = epoch;
        this.node = node;
        this.ruler = ruler;
    }
}
