// Stand-in for Compose foundation's BoxWithConstraintsScopeImpl: the density and the constraints a
// BoxWithConstraints' content is composed under; maxWidth() is the maximum width in dp (infinite
// when unbounded). render composes a text field's content under its selection state.
package unnamed;

public final class ComposeScope implements hi {
    public final sx density;
    public final long constraints;

    public ComposeScope(Object measureScope, long constraints) {
        Object scope = measureScope;
        this.density = (sx) scope;
        this.constraints = constraints;
    }

    public float maxWidth() {
        if (!Constraints.hasBoundedWidth(constraints)) {
            return Float.POSITIVE_INFINITY;
        }
        Object scope = density;
        return Constraints.maxWidth(constraints) / MatSupport.density(scope);
    }

    /** maxWidth under the name the tool buttons read it by. */
    public float width() {
        return maxWidth();
    }

    /** BoxWithConstraintsScope.maxWidth under its R8 name (hi.a). */
    @Override
    public float a() {
        return maxWidth();
    }

    public float maxHeight() {
        if (!Constraints.hasBoundedHeight(constraints)) {
            return Float.POSITIVE_INFINITY;
        }
        Object scope = density;
        return Constraints.maxHeight(constraints) / MatSupport.density(scope);
    }

    /** Composes the content; the selection state drives the content's own drawing. */
    public static void render(Object selectionState, Object content, Object composer, int changed) {
        MatSupport.content2(content, composer, 0);
    }
}
