// Stand-in for Compose foundation's PaddingNode: measures the content within the incoming
// constraints less the padding, takes the content size plus the padding (constrained), and places
// the content inset by the start and top padding.
package unnamed;

public final class PaddingNode extends ModifierNode implements LayoutAwareNode {
    public float start;
    public float top;
    public float end;
    public float bottom;
    public boolean rtlAware = true;

    @Override
    public MeasureResult measure(MeasureScope scope, Measurable measurable, long constraints) {
        int horizontal = scope.roundToPx(start) + scope.roundToPx(end);
        int vertical = scope.roundToPx(top) + scope.roundToPx(bottom);
        Series placeable = measurable.measure(Constraints.offset(constraints, -horizontal, -vertical));
        int width = Constraints.constrainWidth(placeable.width + horizontal, constraints);
        int height = Constraints.constrainHeight(placeable.height + vertical, constraints);
        int x = scope.roundToPx(start);
        int y = scope.roundToPx(top);
        boolean relative = rtlAware;
        return scope.layout(width, height, new ValueCallback() {
            @Override
            public Object invoke(Object placementScope) {
                Painter2 p = (Painter2) placementScope;
                if (relative) {
                    p.placeRelative(placeable, x, y);
                } else {
                    p.place(placeable, x, y);
                }
                return kotlin.Unit.INSTANCE;
            }
        });
    }
}
