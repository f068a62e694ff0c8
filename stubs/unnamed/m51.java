// Stand-in for Compose UI's Modifier.Node under its R8 name; every m51 is a ModifierNode.
package unnamed;

public abstract class m51 extends ModifierNode {
    /*
     * The node-chain bookkeeping that merged node walks read under R8 names: g the kinds of this
     * node (kindSet), h the kinds found in it and the nodes after it (aggregateChildKindSet), i the
     * node before it toward the head (parent), j the next node toward the tail, or the next node a
     * DelegatingNode delegates to (child).
     */
    public int g;
    public int h;
    public m51 i;
    public m51 j;
}
