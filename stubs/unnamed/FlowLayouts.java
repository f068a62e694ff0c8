// Stand-in for Compose foundation's FlowRow(modifier, horizontalArrangement, verticalArrangement,
// itemVerticalAlignment, maxItemsInEachRow, maxLines, content): children are placed in rows,
// starting a new row when the next one does not fit the width.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class FlowLayouts {
    /** The flow row's measure policy. */
    static class Policy extends LayoutPolicy {
        final rd horizontal;
        final rd vertical;
        final int maxItems;
        final int maxLines;

        Policy(Object horizontal, Object vertical, int maxItems, int maxLines) {
            this("FlowRowMeasurePolicy", horizontal, vertical, maxItems, maxLines);
        }

        Policy(String name, Object horizontal, Object vertical, int maxItems, int maxLines) {
            super(name);
            this.horizontal = horizontal instanceof rd ? (rd) horizontal : ArrangementSpec.horizontal;
            this.vertical = vertical instanceof rd ? (rd) vertical : ArrangementSpec.vertical;
            this.maxItems = maxItems <= 0 ? Integer.MAX_VALUE : maxItems;
            this.maxLines = maxLines <= 0 ? Integer.MAX_VALUE : maxLines;
        }

        @Override
        public MeasureOutcome measure(MeasureScope scope, List measurables, long constraints) {
            float density = scope.getDensity();
            int maxWidth = Constraints.maxWidth(constraints);
            int gap = Math.round(horizontal.spacing() * density);
            long childConstraints = Constraints.create(0, maxWidth, 0, Constraints.maxHeight(constraints));
            List<List<Series>> lines = new ArrayList<>();
            List<Series> line = new ArrayList<>();
            int lineWidth = 0;
            for (Object m : measurables) {
                // Every child is measured with the same loose constraints and no weight is read
                // here, unlike FlowRowScope.weight in Compose, which shares a row's leftover width
                // among its weighted items.
                Series p = ((Measurable) m).measure(childConstraints);
                int needed = line.isEmpty() ? p.width : lineWidth + gap + p.width;
                if (!line.isEmpty() && (needed > maxWidth || line.size() >= maxItems)) {
                    lines.add(line);
                    if (lines.size() >= maxLines) {
                        line = null;
                        break;
                    }
                    line = new ArrayList<>();
                    lineWidth = 0;
                    needed = p.width;
                }
                line.add(p);
                lineWidth = needed;
            }
            if (line != null && !line.isEmpty()) {
                lines.add(line);
            }
            int[] heights = new int[lines.size()];
            int width = 0;
            for (int i = 0; i < lines.size(); i++) {
                int w = 0;
                for (Series p : lines.get(i)) {
                    heights[i] = Math.max(heights[i], p.height);
                    w += p.width;
                }
                width = Math.max(width, w + gap * Math.max(0, lines.get(i).size() - 1));
            }
            width = Math.max(Constraints.minWidth(constraints), Math.min(maxWidth, width));
            int[] lineY = new int[heights.length];
            int vgap = Math.round(vertical.spacing() * density);
            int height = GridSpec.sum(heights) + vgap * Math.max(0, heights.length - 1);
            height = Math.max(Constraints.minHeight(constraints), Math.min(Constraints.maxHeight(constraints), height));
            vertical.arrange(density, height, heights, false, lineY);
            boolean rtl = scope.getLayoutDirection() == LayoutDirection2.Rtl;
            final int rowWidth = width;
            final List<List<Series>> rows = lines;
            ValueCallback place = new ValueCallback() {
                @Override
                public Object invoke(Object placement) {
                    for (int i = 0; i < rows.size(); i++) {
                        List<Series> row = rows.get(i);
                        int[] sizes = new int[row.size()];
                        for (int k = 0; k < sizes.length; k++) {
                            sizes[k] = row.get(k).width;
                        }
                        int[] xs = new int[sizes.length];
                        horizontal.arrange(density, rowWidth, sizes, rtl, xs);
                        for (int k = 0; k < sizes.length; k++) {
                            ((Painter2) placement).place(row.get(k), xs[k], lineY[i]);
                        }
                    }
                    return kotlin.Unit.INSTANCE;
                }
            };
            return scope.layout(width, height, java.util.Collections.emptyMap(), place);
        }
    }

    /**
     * itemAlignment and changed are ignored in this stub, so every item sits at the top of its
     * row, unlike Compose's FlowRow, which places items within a row by itemVerticalAlignment.
     */
    public static void flowRow(Object modifier, Object horizontalArrangement, Object verticalArrangement, Object itemAlignment,
            int maxItemsInEachRow, int maxLines, Object content, Object composer, int changed, int defaults) {
        flowRow(modifier, horizontalArrangement, verticalArrangement, maxItemsInEachRow, maxLines, content, composer, defaults, MatScope.INSTANCE);
    }

    /** The flow row whose content gets scope as its row scope. */
    static void flowRow(Object modifier, Object horizontalArrangement, Object verticalArrangement, int maxItemsInEachRow, int maxLines,
            Object content, Object composer, int defaults, Object scope) {
        hi0 c = MatSupport.composer(composer);
        Object mod = MatSupport.isDefault(defaults, 0) ? null : modifier;
        Object h = MatSupport.isDefault(defaults, 1) ? null : horizontalArrangement;
        Object v = MatSupport.isDefault(defaults, 2) ? null : verticalArrangement;
        int items = MatSupport.isDefault(defaults, 4) ? Integer.MAX_VALUE : maxItemsInEachRow;
        int lines = MatSupport.isDefault(defaults, 5) ? Integer.MAX_VALUE : maxLines;
        MatSupport.node(c, new Policy(h, v, items, lines), mod, content, scope);
    }
}
