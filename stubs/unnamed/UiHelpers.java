// Stand-in for Compose foundation's CanvasKt.Canvas(modifier, onDraw) as the sculpt panel calls it
// (UiHelpers.canvas(changed, onDraw, composer, modifier)): an empty layout node whose modifier draws
// with onDraw behind its (absent) content.
package unnamed;

public final class UiHelpers {
    private UiHelpers() {
    }

    public static void canvas(int changed, Object onDraw, Object composer, Object modifier) {
        Spacers.spacer(MatSupport.modifier(modifier).then(new MatDrawElement(new DrawBehind(onDraw), false)), composer, 0);
    }

    /** drawBehind's painter: calls onDraw with the draw scope. Equal for the same onDraw. */
    static final class DrawBehind implements MatDrawNode.Painter {
        final Object onDraw;

        DrawBehind(Object onDraw) {
            this.onDraw = onDraw;
        }

        @Override
        @SuppressWarnings("unchecked")
        public void paint(ContentDrawScope scope) {
            ((kotlin.jvm.functions.Function1<Object, Object>) onDraw).invoke(scope);
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof DrawBehind && ((DrawBehind) other).onDraw == onDraw;
        }

        @Override
        public int hashCode() {
            return System.identityHashCode(onDraw);
        }
    }
}
