// Stand-in for R8 lambda classes of Compose foundation's text context menu: the leading icon of a
// text-classification item (kind 0: the classification's own icon, kind 1: its RemoteAction's),
// a (tint, composer, changed) composable that draws the platform Drawable in a 24dp box.
package unnamed;

import android.graphics.drawable.Drawable;

public final class IconContent implements kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    public final Drawable icon;
    public final byte kind;

    public IconContent(Drawable icon, byte kind) {
        this.icon = icon;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object tint, Object composer, Object changed) {
        hi0 c = MatSupport.composer(composer);
        Modifier2 modifier = SizeModifiers.size(null, 24f).then(new MatDrawElement(new DrawablePaint(icon), true));
        MatSupport.node(c, new BoxPolicy(null, false), modifier, null, null);
        return kotlin.Unit.INSTANCE;
    }

    /** Draws the drawable over the whole box (the drawable keeps its own colours). */
    static final class DrawablePaint implements MatDrawNode.Painter {
        final Drawable drawable;

        DrawablePaint(Drawable drawable) {
            this.drawable = drawable;
        }

        @Override
        public void paint(ContentDrawScope scope) {
            android.graphics.Canvas canvas = MatSupport.canvasOf(scope);
            if (canvas != null) {
                drawable.setBounds(0, 0, (int) scope.getWidth(), (int) scope.getHeight());
                drawable.draw(canvas);
            }
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof DrawablePaint && ((DrawablePaint) other).drawable == drawable;
        }

        @Override
        public int hashCode() {
            return System.identityHashCode(drawable);
        }
    }
}
