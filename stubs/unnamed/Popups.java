// Stand-in for Compose UI's Popup and material3's PlainTooltip as the app calls them. A popup here
// is laid out in place: a node that takes no room in its parent and shows its content (at most the
// window's size) over what follows, where its position provider puts it in the window (a dropdown below its anchor, or above
// it when there is no room below) or its alignment on the parent (else the parent's top-left corner), kept inside the window.
package unnamed;

import java.util.List;

public class Popups {
    /** The position provider of a dialog: its content in the middle of the window, as a Dialog's window shows it. */
    public static final Object WINDOW_CENTER = new Object();

    /** The popup node's policy: children measured loosely, the node itself 0 x 0. */
    static final class Policy extends LayoutPolicy {
        static final Policy INSTANCE = new Policy(null);

        /** Where the popup goes in the window (an OffsetPositionProvider, WINDOW_CENTER or an alignment on the parent), or null: at the parent's corner. */
        final Object provider;

        Policy(Object provider) {
            super("PopupMeasurePolicy");
            this.provider = provider;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof Policy && ((Policy) other).provider == provider;
        }

        @Override
        public int hashCode() {
            return System.identityHashCode(provider);
        }

        /**
         * The content's place relative to the popup node: the provider's position in the window for
         * the anchor (the popup's parent, where the node sits) less the node's own place in the root.
         */
        long offsetOf(Object scope, Series content) {
            if (!(provider == null || provider instanceof BiasAlignment || provider instanceof OffsetPositionProvider || provider == WINDOW_CENTER)
                    || !(scope instanceof Coordinator)) {
                return 0L;
            }
            Frame node = ((Coordinator) scope).layoutNode;
            Frame anchor = node == null ? null : node.parent;
            if (anchor == null || node.owner == null) {
                return 0L;
            }
            long origin = anchor.outerCoordinator.toRootOffset(0L);
            int left = Math.round(PackedPoint.getX(origin));
            int top = Math.round(PackedPoint.getY(origin));
            ResultHolder bounds = new ResultHolder(left, top, left + anchor.getWidth(), top + anchor.getHeight());
            android.view.View view = (android.view.View) node.owner;
            long window = ((long) view.getWidth() << 32) | (view.getHeight() & 0xffffffffL);
            long size = ((long) content.getWidth() << 32) | (content.getHeight() & 0xffffffffL);
            long at = provider == null || provider instanceof BiasAlignment ? aligned((BiasAlignment) provider, bounds, size) : provider == WINDOW_CENTER
                    ? ((long) ((view.getWidth() - content.getWidth()) / 2) << 32) | (((view.getHeight() - content.getHeight()) / 2) & 0xffffffffL)
                    : ((OffsetPositionProvider) provider).calculatePosition(bounds, window, false, size);
            long self = ((Coordinator) scope).toRootOffset(0L);
            // As a popup window with clipping on, the content stays inside the window.
            int x = Math.max(0, Math.min((int) (at >> 32), view.getWidth() - content.getWidth())) - Math.round(PackedPoint.getX(self));
            int y = Math.max(0, Math.min((int) at, view.getHeight() - content.getHeight())) - Math.round(PackedPoint.getY(self));
            return ((long) x << 32) | (y & 0xffffffffL);
        }

        /**
         * Popup(alignment)'s place (Compose's AlignmentOffsetPositionProvider): the content's
         * alignment point on the anchor's; no alignment, the anchor's top-left corner.
         */
        private static long aligned(BiasAlignment alignment, ResultHolder anchor, long size) {
            BiasAlignment a = alignment == null ? BiasAlignment.TOP_START : alignment;
            long onAnchor = a.align(0L, ((long) (anchor.right - anchor.left) << 32) | ((anchor.bottom - anchor.top) & 0xffffffffL), LayoutDirection2.Ltr);
            long onContent = a.align(0L, size, LayoutDirection2.Ltr);
            return ((long) (anchor.left + (int) (onAnchor >> 32) - (int) (onContent >> 32)) << 32)
                    | ((anchor.top + (int) onAnchor - (int) onContent) & 0xffffffffL);
        }

        @Override
        public MeasureOutcome measure(MeasureScope scope, List measurables, long constraints) {
            int maxWidth = Constraints.maxWidth(constraints);
            int maxHeight = Constraints.maxHeight(constraints);
            // As Compose's Popup (a window of its own), the content gets the window's room, not its
            // parent's (a long menu scrolls).
            Frame node = scope instanceof Coordinator ? ((Coordinator) scope).layoutNode : null;
            if (node != null && node.owner != null) {
                android.view.View view = (android.view.View) node.owner;
                maxWidth = view.getWidth();
                maxHeight = view.getHeight();
            }
            long loose = Constraints.create(0, maxWidth, 0, maxHeight);
            Series[] placeables = new Series[measurables.size()];
            for (int i = 0; i < placeables.length; i++) {
                placeables[i] = ((Measurable) measurables.get(i)).measure(loose);
            }
            ValueCallback place = new ValueCallback() {
                @Override
                public Object invoke(Object placement) {
                    for (Series p : placeables) {
                        long at = offsetOf(scope, p);
                        ((Painter2) placement).place(p, (int) (at >> 32), (int) at, 1f);
                    }
                    return kotlin.Unit.INSTANCE;
                }
            };
            return scope.layout(0, 0, java.util.Collections.emptyMap(), place);
        }
    }

    /** Popup(popupPositionProvider, onDismissRequest, properties, content). */
    public static void show(Object positionProvider, Object onDismissRequest, Object properties, Object content, Object composer,
            int changed, int defaults) {
        hi0 c = MatSupport.composer(composer);
        // Policies with the same provider are equal, so the node keeps its policy across passes.
        MatSupport.node(c, new Policy(positionProvider), null, content, null);
    }

    /**
     * TooltipScope.PlainTooltip(modifier, caretShape, maxWidth, shape, contentColor, containerColor,
     * content): a small inverse-surface box with the content (usually one line of text).
     */
    public static void popup(Object tooltipScope, Object modifier, float maxWidth, Object shape, long contentColor,
            long containerColor, Object content, Object composer, int changed) {
        hi0 c = MatSupport.composer(composer);
        long container = MatSupport.isSpecified(containerColor) && containerColor != 0L ? containerColor : Colors.INVERSE_SURFACE;
        long text = MatSupport.isSpecified(contentColor) && contentColor != 0L ? contentColor : Colors.INVERSE_ON_SURFACE;
        Object tooltipShape = shape instanceof RoundedShape ? shape : ShapeValues.EXTRA_SMALL;
        float width = maxWidth > 0f ? maxWidth : 200f;
        Modifier2 box = (Modifier2) hr0.K(SizeModifiers.then(MatSupport.clip(MatSupport.background(modifier, container, tooltipShape),
                tooltipShape), new DimensionsElement(40f, 24f, width, Float.NaN, true)), 8f, 4f, 8f, 4f, 0);
        MatSupport.withContentColor(c, text, () -> MatSupport.box(c, box, BiasAlignment.CENTER_START, false, content));
    }
}
