// Stand-in for Compose foundation's offset modifier node (Modifier.offset(x, y)): moves its
// content by offsetX, offsetY (dp); relative mirrors x in right-to-left layouts.
package unnamed;

public class LineOptions extends ModifierNode {
    public float offsetX;
    public float offsetY;
    public boolean relative;

    public LineOptions(float offsetX, float offsetY, boolean relative) {
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.relative = relative;
    }
}
