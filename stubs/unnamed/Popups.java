// Stand-in for Compose UI's Popup and material3's PlainTooltip as the app calls them. A popup here
// is laid out in place: a node that takes no room in its parent and shows its content from the
// parent's top-left corner over what follows.
package unnamed;

import java.util.List;

public class Popups {
    /** The popup node's policy: children measured loosely, the node itself 0 x 0. */
    static final class Policy extends LayoutPolicy {
        static final Policy INSTANCE = new Policy();

        Policy() {
            super("PopupMeasurePolicy");
        }

        @Override
        public MeasureOutcome measure(MeasureScope scope, List measurables, long constraints) {
            long loose = Constraints.create(0, Constraints.maxWidth(constraints), 0, Constraints.maxHeight(constraints));
            Series[] placeables = new Series[measurables.size()];
            for (int i = 0; i < placeables.length; i++) {
                placeables[i] = ((Measurable) measurables.get(i)).measure(loose);
            }
            ValueCallback place = new ValueCallback() {
                @Override
                public Object invoke(Object placement) {
                    for (Series p : placeables) {
                        ((Painter2) placement).place(p, 0, 0, 1f);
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
        MatSupport.node(c, Policy.INSTANCE, null, content, null);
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
