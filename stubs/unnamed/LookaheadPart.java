// Stand-in for Compose UI's LookaheadDelegate as the segment code reads it: the placement reached in the lookahead pass.
package unnamed;

public class LookaheadPart {
    public Object placement;

    public LookaheadPart(Object placement) {
        this.placement = placement;
    }
}
