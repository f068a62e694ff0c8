// Stand-in for Compose UI's Rect as built for clip and outline bounds; see Point2.
package unnamed;

public class Rect2 extends Point2 {
    public Rect2(float left, float top, float right, float bottom) {
        super(left, top, right, bottom);
    }
}
