// Stand-in for Compose foundation's drawing modifier elements (background, the painters of
// Text/Icon): creates a MatDrawNode and hands it the current painter.
package unnamed;

public final class MatDrawElement implements l51 {
    public final MatDrawNode.Painter painter;
    public final boolean overContent;

    public MatDrawElement(MatDrawNode.Painter painter, boolean overContent) {
        this.painter = painter;
        this.overContent = overContent;
    }

    @Override
    public ModifierNode createState() {
        MatDrawNode node = new MatDrawNode();
        node.painter = painter;
        node.overContent = overContent;
        return node;
    }

    @Override
    public void bind(ModifierNode node) {
        MatDrawNode draw = (MatDrawNode) node;
        draw.painter = painter;
        draw.overContent = overContent;
        draw.invalidateDraw();
    }

    @Override
    public boolean equals(Object other) {
        // Text painters hold the layout they were measured with, so only the same one is equal;
        // the others compare by value.
        if (!(other instanceof MatDrawElement) || ((MatDrawElement) other).overContent != overContent) {
            return false;
        }
        MatDrawNode.Painter otherPainter = ((MatDrawElement) other).painter;
        return painter instanceof LayoutPolicy ? otherPainter == painter : otherPainter.equals(painter);
    }

    @Override
    public int hashCode() {
        return (painter instanceof LayoutPolicy ? System.identityHashCode(painter) : painter.hashCode()) * 2 + (overContent ? 1 : 0);
    }
}
