// Stand-in for an R8-merged class of Compose foundation lambdas (w91) of the text link scope; the
// bodies are the app's CompositeAction kinds 16 and 17, which w91 runs.
// (holder, range, observer): the link's StyleAnnotation block (CompositeAction kind 16): merges the
// link's styles for its focused/hovered/pressed state onto the range.
// (holder, range, 17): the link's clip (graphicsLayer { shape = shapeForRange(range); clip = true },
// CompositeAction kind 17). As b5.x takes it as the modifier element itself, w91 of this kind is
// also that element: a clip whose outline is the range's path in the laid-out text, or the Box's
// bounds while there is none.
package unnamed;

import android.graphics.Path;

public final class w91 implements kh0, l51 {
    public final CompositeAction body;

    public w91(TimelineHolder holder, mb range, byte kind) {
        this.body = new CompositeAction(holder, range, kind);
    }

    public w91(TimelineHolder holder, mb range, wy0 observer) {
        this.body = new CompositeAction(holder, range, observer.holder);
    }

    @Override
    public Object j(Object value) {
        return body.invoke(value);
    }

    /** The shape of the range: what the kind 17 block hands its layer scope, as a platform path. */
    private Path rangeOutline(float width, float height) {
        Observer layer = new Observer();
        body.invoke(layer);
        Path path = new Path();
        if (layer.enabled && layer.value instanceof TransitionSpecFactory) {
            Cursor2 rangePath = ((TransitionSpecFactory) layer.value).dispatcher;
            path.addPath(rangePath.androidPath);
        } else {
            path.addRect(0f, 0f, width, height, Path.Direction.CW);
        }
        return path;
    }

    @Override
    public ModifierNode createState() {
        return new MatDrawElement(new MatDrawNode.Clip((RoundedShape) (w, h, density, rtl) -> rangeOutline(w, h)), false).createState();
    }

    @Override
    public void bind(ModifierNode node) {
        new MatDrawElement(new MatDrawNode.Clip((RoundedShape) (w, h, density, rtl) -> rangeOutline(w, h)), false).bind(node);
    }

    @Override
    public boolean equals(Object other) {
        return other == this;
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(this);
    }
}
