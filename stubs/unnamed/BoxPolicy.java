// Stand-in for Compose foundation's BoxMeasurePolicy: children are stacked, the box takes the size
// of its largest child (at least the minimum constraints) and places each child by the box's
// alignment, or by the child's own alignment from its parent data.
package unnamed;

import java.util.List;

public final class BoxPolicy extends LayoutPolicy implements m21, BoxMeasurePolicy, MeasureRule, RowMeasurePolicy, PlacementTable {
    public final ch alignment;
    public final boolean propagateMinConstraints;

    public BoxPolicy(Object alignment, boolean propagateMinConstraints) {
        super("BoxMeasurePolicy");
        this.alignment = BiasAlignment.of(alignment);
        this.propagateMinConstraints = propagateMinConstraints;
    }

    @Override
    public MeasureOutcome measure(MeasureScope scope, List measurables, long constraints) {
        int minWidth = Constraints.minWidth(constraints);
        int minHeight = Constraints.minHeight(constraints);
        if (measurables.isEmpty()) {
            return scope.layout(minWidth, minHeight, java.util.Collections.emptyMap(), new Place(this, new Series[0], 0, 0, false));
        }
        long childConstraints = propagateMinConstraints ? constraints
                : Constraints.create(0, Constraints.maxWidth(constraints), 0, Constraints.maxHeight(constraints));
        int n = measurables.size();
        Series[] placeables = new Series[n];
        int width = minWidth;
        int height = minHeight;
        // Each child gets the same constraints here, while Compose's Box measures matchParentSize
        // children afterwards at the box's final size.
        for (int i = 0; i < n; i++) {
            Series p = ((Measurable) measurables.get(i)).measure(childConstraints);
            placeables[i] = p;
            width = Math.max(width, p.width);
            height = Math.max(height, p.height);
        }
        boolean rtl = scope.getLayoutDirection() == LayoutDirection2.Rtl;
        return scope.layout(width, height, java.util.Collections.emptyMap(), new Place(this, placeables, width, height, rtl, measurables));
    }

    /** Places every child at its alignment inside the box. */
    static final class Place implements ValueCallback {
        private final BoxPolicy policy;
        private final Series[] placeables;
        private final int width;
        private final int height;
        private final boolean rtl;
        private final Object[] childAlignments;

        Place(BoxPolicy policy, Series[] placeables, int width, int height, boolean rtl) {
            this(policy, placeables, width, height, rtl, java.util.Collections.emptyList());
        }

        Place(BoxPolicy policy, Series[] placeables, int width, int height, boolean rtl, List measurables) {
            this.policy = policy;
            this.placeables = placeables;
            this.width = width;
            this.height = height;
            this.rtl = rtl;
            this.childAlignments = new Object[placeables.length];
            for (int i = 0; i < placeables.length && i < measurables.size(); i++) {
                Object data = ((Measurable) measurables.get(i)).parentData();
                // Only parent data that is already a ch aligns a child here, and any other
                // alignment falls back to the box's. Compose instead uses whatever Alignment the
                // child's align modifier gave.
                childAlignments[i] = data instanceof ch ? data : null;
            }
        }

        @Override
        public Object invoke(Object scope) {
            Painter2 placement = (Painter2) scope;
            for (int i = 0; i < placeables.length; i++) {
                Series p = placeables[i];
                ch align = childAlignments[i] != null ? (ch) childAlignments[i] : policy.alignment;
                long offset = align.alignBoth(p.width, p.height, width, height, rtl);
                placement.place(p, (int) (offset >> 32), (int) offset);
            }
            return kotlin.Unit.INSTANCE;
        }
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof BoxPolicy && ((BoxPolicy) other).alignment.equals(alignment)
                && ((BoxPolicy) other).propagateMinConstraints == propagateMinConstraints;
    }

    @Override
    public int hashCode() {
        return alignment.hashCode() * 31 + (propagateMinConstraints ? 1 : 0);
    }
}
