// Stand-in for Compose foundation's WrapContentElement (wrapContentWidth/Height/Size): measures the
// content without the minimum constraints on the wrapped axes and aligns it inside the space the
// incoming constraints demand.
package unnamed;

import kotlin.jvm.functions.Function2;

public final class AlignmentElement implements l51 {
    public final Object direction;
    public final Object alignmentCallback;
    public final Object align;
    public final boolean unbounded;

    public AlignmentElement(Object direction, Object alignmentCallback, Object align) {
        this(direction, false, alignmentCallback, align);
    }

    public AlignmentElement(Object direction, boolean unbounded, Object alignmentCallback, Object align) {
        this.direction = direction;
        this.unbounded = unbounded;
        this.alignmentCallback = alignmentCallback;
        this.align = align;
    }

    @Override
    public ModifierNode createState() {
        WrapNode node = new WrapNode();
        bind(node);
        return node;
    }

    @Override
    public void bind(ModifierNode node) {
        WrapNode wrap = (WrapNode) node;
        String name = String.valueOf(direction);
        wrap.wrapsWidth = !"Vertical".equals(name);
        wrap.wrapsHeight = !"Horizontal".equals(name);
        wrap.unbounded = unbounded;
        wrap.alignmentCallback = alignmentCallback;
        wrap.align = align;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof AlignmentElement && ((AlignmentElement) other).direction == direction
                && ((AlignmentElement) other).unbounded == unbounded
                && java.util.Objects.equals(((AlignmentElement) other).align, align);
    }

    @Override
    public int hashCode() {
        return (String.valueOf(direction).hashCode() * 31 + Boolean.hashCode(unbounded)) * 31 + java.util.Objects.hashCode(align);
    }

    /** WrapContentNode. */
    public static final class WrapNode extends ModifierNode implements LayoutAwareNode {
        public boolean wrapsWidth;
        public boolean wrapsHeight;
        public boolean unbounded;
        public Object alignmentCallback;
        public Object align;

        public MeasureResult measure(MeasureScope scope, Measurable measurable, long constraints) {
            long wrapped = Constraints.create(
                    wrapsWidth ? 0 : Constraints.minWidth(constraints),
                    wrapsWidth && unbounded ? Constraints.Infinity : Constraints.maxWidth(constraints),
                    wrapsHeight ? 0 : Constraints.minHeight(constraints),
                    wrapsHeight && unbounded ? Constraints.Infinity : Constraints.maxHeight(constraints));
            Series placeable = measurable.measure(wrapped);
            int width = Math.max(Constraints.minWidth(constraints), Math.min(placeable.width, Constraints.maxWidth(constraints)));
            int height = Math.max(Constraints.minHeight(constraints), Math.min(placeable.height, Constraints.maxHeight(constraints)));
            boolean rtl = scope.getLayoutDirection() == LayoutDirection2.Rtl;
            long position = position(width - placeable.width, height - placeable.height, rtl);
            ValueCallback place = new ValueCallback() {
                @Override
                public Object invoke(Object placement) {
                    ((Painter2) placement).place(placeable, (int) (position >> 32), (int) position);
                    return kotlin.Unit.INSTANCE;
                }
            };
            return scope.layout(width, height, java.util.Collections.emptyMap(), place);
        }

        /** The offset of the content: from the alignment, else from the callback, else 0. */
        long position(int freeWidth, int freeHeight, boolean rtl) {
            // Compose's WrapContentNode always takes the content offset from alignmentCallback.
            // This stub first uses align when it is a ch, and then offsets only the wrapped axes.
            // It calls the callback only otherwise, and it gives offset 0 when the callback's
            // result is not a Long.
            if (align instanceof ch) {
                ch a = (ch) align;
                int x = wrapsWidth ? a.alignHorizontally(0, freeWidth, rtl) : 0;
                int y = wrapsHeight ? a.align(0, freeHeight) : 0;
                return ((long) x << 32) | (y & 0xffffffffL);
            }
            if (alignmentCallback instanceof Function2) {
                Object result = ((Function2) alignmentCallback).invoke(((long) freeWidth << 32) | (freeHeight & 0xffffffffL),
                        rtl ? LayoutDirection2.Rtl : LayoutDirection2.Ltr);
                if (result instanceof Long) {
                    return (Long) result;
                }
            }
            return 0L;
        }
    }
}
