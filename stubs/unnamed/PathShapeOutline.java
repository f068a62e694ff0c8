// Stand-in for Compose UI's Outline.Generic as the border code reads it; see PathOutline.
package unnamed;

public class PathShapeOutline extends PathOutline {
    public PathShapeOutline(Cursor2 path) {
        super(path);
    }
}
