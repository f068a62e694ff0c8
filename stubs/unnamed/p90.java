// Stand-in for an R8-merged holder (p90) of Compose foundation pieces: j = Offset(x, y) packed,
// spacer = Spacer(modifier), f = LazyVerticalGrid(columns, modifier, state, contentPadding,
// horizontalArrangement, verticalArrangement, flingBehavior, userScrollEnabled, ..., content) laid
// out eagerly: the content adds its items to a GridItems scope, which are placed in rows of
// columns (GridCells uj0) and scroll vertically.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class p90 {
    /** LazyGridScope as the grid content sees it: item(content) adds one cell. */
    public static final class GridItems {
        public final List<Object> items = new ArrayList<>();

        public void item(Object content) {
            items.add(content);
        }
    }

    /** The grid's measure policy: rows of cells of the column widths. */
    static final class Policy extends LayoutPolicy {
        final uj0 cells;
        final rd horizontal;
        final rd vertical;

        Policy(uj0 cells, Object horizontal, Object vertical) {
            super("LazyGridMeasurePolicy");
            this.cells = cells;
            this.horizontal = horizontal instanceof rd ? (rd) horizontal : ArrangementSpec.horizontal;
            this.vertical = vertical instanceof rd ? (rd) vertical : ArrangementSpec.vertical;
        }

        @Override
        public MeasureOutcome measure(MeasureScope scope, List measurables, long constraints) {
            float density = scope.getDensity();
            int width = Constraints.maxWidth(constraints);
            int hgap = Math.round(horizontal.spacing() * density);
            int vgap = Math.round(vertical.spacing() * density);
            int[] columns = cells.cellSizes(density, width, hgap);
            int n = measurables.size();
            Series[] placeables = new Series[n];
            int[] xs = new int[n];
            int[] ys = new int[n];
            int y = 0;
            // Each row is only as tall as its tallest cell. Rows are stacked with the vertical
            // arrangement's spacing between them, and no spacing after the last row.
            for (int start = 0; start < n; start += columns.length) {
                int rowHeight = 0;
                int x = 0;
                for (int k = 0; k < columns.length && start + k < n; k++) {
                    Series p = ((Measurable) measurables.get(start + k)).measure(Constraints.create(columns[k], columns[k], 0, Constraints.Infinity));
                    placeables[start + k] = p;
                    xs[start + k] = x;
                    ys[start + k] = y;
                    x += columns[k] + hgap;
                    rowHeight = Math.max(rowHeight, p.height);
                }
                y += rowHeight + (start + columns.length < n ? vgap : 0);
            }
            int height = Math.max(Constraints.minHeight(constraints), y);
            ValueCallback place = new ValueCallback() {
                @Override
                public Object invoke(Object placement) {
                    for (int i = 0; i < placeables.length; i++) {
                        ((Painter2) placement).place(placeables[i], xs[i], ys[i]);
                    }
                    return kotlin.Unit.INSTANCE;
                }
            };
            return scope.layout(width, height, java.util.Collections.emptyMap(), place);
        }
    }

    public static long j(float x, float y) {
        return MatSupport.packFloats(x, y);
    }

    public static void spacer(Object composer, Object modifier) {
        Spacers.spacer(modifier, composer, 0);
    }

    public static void f(uj0 columns, Object modifier, Object state, Object contentPadding, Object horizontalArrangement,
            Object verticalArrangement, Object flingBehavior, boolean userScrollEnabled, Object overscroll, Object content,
            Object composer, int changed) {
        hi0 c = MatSupport.composer(composer);
        GridItems scope = new GridItems();
        MatSupport.call1(content, scope);
        // The state, flingBehavior, userScrollEnabled and overscroll arguments are ignored in this
        // stub. The grid always scrolls through a fresh remembered scroll state, unlike
        // LazyVerticalGrid, which scrolls the LazyGridState passed in and honours
        // userScrollEnabled.
        Modifier2 grid = Scrolling.verticalScroll(modifier, MatSupport.remember(c, () -> new MatScrollState(0)), true);
        if (contentPadding instanceof SpacingValues) {
            SpacingValues p = (SpacingValues) contentPadding;
            grid = (Modifier2) hr0.K(grid, p.start, p.top, p.end, p.bottom, 0);
        }
        MatSupport.startNode(c, new Policy(columns, horizontalArrangement, verticalArrangement), grid);
        for (int i = 0; i < scope.items.size(); i++) {
            c.W(i);
            MatSupport.content2(scope.items.get(i), c, 0);
            c.q(false);
        }
        MatSupport.endNode(c);
    }
}
