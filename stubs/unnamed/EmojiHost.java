// Stand-in for Compose UI's DrawTransform as the Painter base (ae1) calls it: clipRect(left, top,
// right, bottom) is its inset, which moves the origin and shrinks the drawing area.
package unnamed;

public interface EmojiHost {
    void clipRect(float left, float top, float right, float bottom);
}
