// Stand-in for Compose UI's DrawScope as the Painter base (ae1) draws with: the layout direction,
// the size (d, packed) and the draw context (D), whose transform (a) insets the drawing area.
package unnamed;

public interface t30 {
    LayoutDirection2 getLayoutDirection();

    long d();

    DrawContext D();

    /** The draw context: a is its transform (an EmojiHost). */
    final class DrawContext {
        public final Object a;

        public DrawContext(Object transform) {
            this.a = transform;
        }
    }
}
