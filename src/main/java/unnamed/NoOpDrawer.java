/*
 * A DrawerState whose draw ignores every argument except drawScope, on which it only calls L;
 * there is one shared instance built with 0, 0 and 3.
 */
package unnamed;

public final class NoOpDrawer extends DrawerState {
    public static final NoOpDrawer INSTANCE = new NoOpDrawer(0, 0, 3);

    @Override
    public final void draw(ci0 canvas, md paint, g12 drawScope, PointerState pointerState, DrawerCallback callback) {
        drawScope.L();
    }

    public NoOpDrawer(int i, int i2, int i3) {
        super(i, i2, i3);
    }
}
