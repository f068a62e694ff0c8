// Stand-in for Compose foundation's RowColumnMeasurePolicy: the measure policy of Row and Column.
// Children without weight are measured first in the space left, weighted children share what
// remains in proportion to their weight, the arrangement places them on the main axis and the
// cross-axis alignment on the other.
package unnamed;

import java.util.List;

public final class LinearPolicy extends Layout
        implements RowPolicy, pp1, ModifierRef, PaddingResult, yn, ColumnPolicy, ColumnLayout, ColumnMeasurePolicy, Alignment,
        RowMeasurePolicy, MeasureRule, PlacementTable, BoxMeasure {
    public final boolean horizontal;
    public final rd arrangement;
    public final ch crossAlignment;

    public LinearPolicy(boolean horizontal, Object arrangement, Object crossAlignment) {
        super(horizontal ? "RowMeasurePolicy" : "ColumnMeasurePolicy");
        this.horizontal = horizontal;
        this.arrangement = arrangement instanceof rd ? (rd) arrangement
                : horizontal ? ArrangementSpec.horizontal : ArrangementSpec.vertical;
        this.crossAlignment = BiasAlignment.of(crossAlignment);
    }

    public static LinearPolicy row(Object arrangement, Object verticalAlignment) {
        return new LinearPolicy(true, arrangement, verticalAlignment);
    }

    public static LinearPolicy column(Object arrangement, Object horizontalAlignment) {
        return new LinearPolicy(false, arrangement, horizontalAlignment);
    }

    private int mainSize(Series p) {
        return horizontal ? p.width : p.height;
    }

    private int crossSize(Series p) {
        return horizontal ? p.height : p.width;
    }

    private long childConstraints(int mainMin, int mainMax, int crossMin, int crossMax) {
        return horizontal ? Constraints.create(mainMin, mainMax, crossMin, crossMax)
                : Constraints.create(crossMin, crossMax, mainMin, mainMax);
    }

    @Override
    public MeasureOutcome measure(MeasureScope scope, List measurables, long constraints) {
        int mainMin = horizontal ? Constraints.minWidth(constraints) : Constraints.minHeight(constraints);
        int mainMax = horizontal ? Constraints.maxWidth(constraints) : Constraints.maxHeight(constraints);
        int crossMin = horizontal ? Constraints.minHeight(constraints) : Constraints.minWidth(constraints);
        int crossMax = horizontal ? Constraints.maxHeight(constraints) : Constraints.maxWidth(constraints);
        int n = measurables.size();
        float density = scope.getDensity();
        int spacing = Math.round(arrangement.spacing() * density);
        int totalSpacing = n > 1 ? spacing * (n - 1) : 0;
        Series[] placeables = new Series[n];
        float[] weights = new float[n];
        boolean[] fills = new boolean[n];
        float totalWeight = 0f;
        int fixedSpace = 0;
        int cross = 0;
        for (int i = 0; i < n; i++) {
            Object data = ((Measurable) measurables.get(i)).parentData();
            weights[i] = WeightData.weightOf(data);
            fills[i] = WeightData.fillOf(data);
            totalWeight += weights[i];
        }
        boolean bounded = mainMax != Constraints.Infinity;
        for (int i = 0; i < n; i++) {
            if (weights[i] > 0f && bounded) {
                continue;
            }
            int remaining = bounded ? Math.max(0, mainMax - fixedSpace - totalSpacing) : Constraints.Infinity;
            Series p = ((Measurable) measurables.get(i)).measure(childConstraints(0, remaining, 0, crossMax));
            placeables[i] = p;
            fixedSpace += mainSize(p);
            cross = Math.max(cross, crossSize(p));
        }
        int weightedSpace = 0;
        if (totalWeight > 0f && bounded) {
            int target = Math.max(0, mainMax - fixedSpace - totalSpacing);
            float unit = target / totalWeight;
            int handedOut = 0;
            int lastWeighted = -1;
            for (int i = 0; i < n; i++) {
                if (weights[i] > 0f) {
                    lastWeighted = i;
                }
            }
            for (int i = 0; i < n; i++) {
                if (weights[i] <= 0f) {
                    continue;
                }
                // The last weighted child takes the rounding remainder so the total is exact.
                int share = i == lastWeighted ? target - handedOut : Math.round(unit * weights[i]);
                share = Math.max(0, Math.min(share, target - handedOut));
                handedOut += share;
                Series p = ((Measurable) measurables.get(i)).measure(
                        childConstraints(fills[i] ? share : 0, share, 0, crossMax));
                placeables[i] = p;
                weightedSpace += mainSize(p);
                cross = Math.max(cross, crossSize(p));
            }
        }
        // As Compose's RowColumnMeasurePolicy: weighted children that don't fill leave the rest unused.
        int main = Math.max(fixedSpace + weightedSpace + totalSpacing, mainMin);
        if (bounded) {
            main = Math.min(main, mainMax);
        }
        int crossTotal = Math.max(cross, crossMin);
        if (crossMax != Constraints.Infinity) {
            crossTotal = Math.min(crossTotal, crossMax);
        }
        int[] sizes = new int[n];
        for (int i = 0; i < n; i++) {
            sizes[i] = mainSize(placeables[i]);
        }
        int[] positions = new int[n];
        boolean rtl = horizontal && scope.getLayoutDirection() == LayoutDirection2.Rtl;
        arrangement.arrange(density, main, sizes, rtl, positions);
        int width = horizontal ? main : crossTotal;
        int height = horizontal ? crossTotal : main;
        final int crossSpace = crossTotal;
        final boolean rtlColumn = !horizontal && scope.getLayoutDirection() == LayoutDirection2.Rtl;
        return scope.layout(width, height, java.util.Collections.emptyMap(), new Place(this, placeables, positions, crossSpace, rtlColumn));
    }

    /** The placement block: main-axis positions from the arrangement, cross-axis from alignment. */
    static final class Place implements ValueCallback {
        private final LinearPolicy policy;
        private final Series[] placeables;
        private final int[] positions;
        private final int crossSpace;
        private final boolean rtl;

        Place(LinearPolicy policy, Series[] placeables, int[] positions, int crossSpace, boolean rtl) {
            this.policy = policy;
            this.placeables = placeables;
            this.positions = positions;
            this.crossSpace = crossSpace;
            this.rtl = rtl;
        }

        @Override
        public Object invoke(Object scope) {
            Painter2 placement = (Painter2) scope;
            for (int i = 0; i < placeables.length; i++) {
                Series p = placeables[i];
                if (policy.horizontal) {
                    placement.place(p, positions[i], policy.crossAlignment.align(p.height, crossSpace));
                } else {
                    placement.place(p, policy.crossAlignment.alignHorizontally(p.width, crossSpace, rtl), positions[i]);
                }
            }
            return kotlin.Unit.INSTANCE;
        }
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof LinearPolicy && ((LinearPolicy) other).horizontal == horizontal
                && ((LinearPolicy) other).arrangement.equals(arrangement)
                && ((LinearPolicy) other).crossAlignment.equals(crossAlignment);
    }

    @Override
    public int hashCode() {
        return (arrangement.hashCode() * 31 + crossAlignment.hashCode()) * 2 + (horizontal ? 1 : 0);
    }
}
