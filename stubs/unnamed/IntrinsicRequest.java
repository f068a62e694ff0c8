// Stand-in for Compose UI's DefaultIntrinsicMeasurable: wraps a child so that "measuring" it
// answers with one of its intrinsic sizes; used to run a measure policy for an intrinsic query.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class IntrinsicRequest implements Measurable {
    public final Measurable measurable;
    public final IntrinsicMinMax minMax;
    public final IntrinsicSize widthHeight;

    public IntrinsicRequest(Measurable measurable, IntrinsicMinMax minMax, IntrinsicSize widthHeight) {
        this.measurable = measurable;
        this.minMax = minMax;
        this.widthHeight = widthHeight;
    }

    /** The compiled form carries a lambda-kind byte that does not change the behaviour. */
    public IntrinsicRequest(Measurable measurable, IntrinsicMinMax minMax, IntrinsicSize widthHeight, byte kind) {
        this(measurable, minMax, widthHeight);
    }

    @Override
    public Object parentData() {
        return measurable.parentData();
    }

    @Override
    public Series measure(long constraints) {
        if (widthHeight == IntrinsicSize.Width) {
            int h = Constraints.maxHeight(constraints);
            int w = minMax == IntrinsicMinMax.Max ? measurable.maxIntrinsicWidth(h) : measurable.minIntrinsicWidth(h);
            return new Fixed(w, Constraints.hasBoundedHeight(constraints) ? h : 0);
        }
        int w = Constraints.maxWidth(constraints);
        int h = minMax == IntrinsicMinMax.Max ? measurable.maxIntrinsicHeight(w) : measurable.minIntrinsicHeight(w);
        return new Fixed(Constraints.hasBoundedWidth(constraints) ? w : 0, h);
    }

    @Override
    public int minIntrinsicWidth(int height) {
        return measurable.minIntrinsicWidth(height);
    }

    @Override
    public int maxIntrinsicWidth(int height) {
        return measurable.maxIntrinsicWidth(height);
    }

    @Override
    public int minIntrinsicHeight(int width) {
        return measurable.minIntrinsicHeight(width);
    }

    @Override
    public int maxIntrinsicHeight(int width) {
        return measurable.maxIntrinsicHeight(width);
    }

    /** Runs policy to find its min or max intrinsic width at the given height. */
    public static int measureWidth(MeasurePolicy policy, IntrinsicMeasureScope scope, List measurables, int height, IntrinsicMinMax minMax) {
        List<Measurable> wrapped = new ArrayList<>();
        for (Object m : measurables) {
            wrapped.add(new IntrinsicRequest((Measurable) m, minMax, IntrinsicSize.Width));
        }
        long c = Constraints.create(0, Constraints.Infinity, 0, height);
        return policy.measure(new Scope(scope), wrapped, c).getWidth();
    }

    /** Runs policy to find its min or max intrinsic height at the given width. */
    public static int measureHeight(MeasurePolicy policy, IntrinsicMeasureScope scope, List measurables, int width, IntrinsicMinMax minMax) {
        List<Measurable> wrapped = new ArrayList<>();
        for (Object m : measurables) {
            wrapped.add(new IntrinsicRequest((Measurable) m, minMax, IntrinsicSize.Height));
        }
        long c = Constraints.create(0, width, 0, Constraints.Infinity);
        return policy.measure(new Scope(scope), wrapped, c).getHeight();
    }

    /** A placeable of a fixed size whose placement does nothing (intrinsic answers are never placed). */
    static final class Fixed extends Series {
        Fixed(int w, int h) {
            setMeasuredSize(w, h);
        }

        @Override
        public void placeAt(int x, int y, float zIndex) {
        }
    }

    /** A measure scope over an intrinsic scope's density and direction. */
    public static final class Scope implements MeasureContext, HeightReader, LayoutMeasureScope, o21 {
        private final IntrinsicMeasureScope base;

        public Scope(IntrinsicMeasureScope base) {
            this.base = base;
        }

        @Override
        public float getDensity() {
            return base.getDensity();
        }

        @Override
        public float getFontScale() {
            return base.getFontScale();
        }

        @Override
        public LayoutDirection2 getLayoutDirection() {
            return base.getLayoutDirection();
        }

        @Override
        public boolean isLookingAhead() {
            return base.isLookingAhead();
        }
    }
}
