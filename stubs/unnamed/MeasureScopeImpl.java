// Stand-in for Compose UI's IntrinsicsMeasureScope: a MeasureScope over an intrinsic measure scope
// with a given layout direction, for running a layout's measure to answer intrinsics.
package unnamed;

public class MeasureScopeImpl implements MeasureScope {
    public final IntrinsicMeasureScope scope;
    public final LayoutDirection2 layoutDirection;

    public MeasureScopeImpl(IntrinsicMeasureScope scope, LayoutDirection2 layoutDirection) {
        this.scope = scope;
        this.layoutDirection = layoutDirection;
    }

    @Override
    public float getDensity() {
        return scope.getDensity();
    }

    @Override
    public float getFontScale() {
        return scope.getFontScale();
    }

    @Override
    public LayoutDirection2 getLayoutDirection() {
        return layoutDirection;
    }

    @Override
    public boolean isLookingAhead() {
        return scope.isLookingAhead();
    }
}
