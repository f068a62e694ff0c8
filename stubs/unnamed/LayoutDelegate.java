// Stand-in for Compose UI's LayoutNodeLayoutDelegate as the coordinators read it: the alignment
// lines measured for a node (line -> position).
package unnamed;

public class LayoutDelegate {
    public final KindCache alignmentLines = new KindCache();
}
