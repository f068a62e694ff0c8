/*
 * One callback type whose behaviour, and whose reading of target, depend on mode. The modes
 * dispatch an event, forward a converted selection, draw a Drawable at the draw scope's size,
 * apply a callback to a filter set, route text context menu data, clamp slider movement, or fill
 * in default link styles on annotations. Each branch casts target and the argument to the types
 * that branch expects.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public final class MultiActionFunction implements ValueCallback {

    @Override
    public final Object invoke(Object o1) {
        Object target = this.target;
        switch (mode) {
            case 0: {

                ContextView owner = (ContextView) target;
                ((ContextView) owner).dispatch(6, true);
                return Unit.INSTANCE;

            }
            case 1: {

                BinaryLambda callback = (BinaryLambda) target;
                TwoWayConverter converter = VectorConverters.defaultConverter;
                SelectionState d1 = (SelectionState) o1;
                // Passes the current value together with the selection vector converted by the
                // default converter.
                callback.invoke(d1.valueState.getValue(), converter.convertFromVector.invoke(d1.vector));
                return Unit.INSTANCE;

            }
            case 2: {

                Drawable drawable = (Drawable) target;
                DrawScope t = (DrawScope) o1;
                Canvas2 canvas = t.drawContext().canvas();
                // size packs the width's float bits in the high 32 bits and the height's in the
                // low 32 bits. Both are truncated to int, so a size of 100.7 by 50.2 gives bounds
                // 0, 0, 100, 50.
                drawable.setBounds(0, 0, (int) Float.intBitsToFloat((int) (t.size() >> 32)),
                        (int) Float.intBitsToFloat((int) (t.size() & 0xffffffffL)));
                // Draws onto the Android Canvas behind the draw context, which must be a
                // PlatformCanvas.
                drawable.draw(CanvasUtil.getCanvas(canvas));
                return Unit.INSTANCE;

            }
            case 3: {
                FilterSet node = (FilterSet) target;
                ((ValueCallback) o1).invoke(node);
                return Unit.INSTANCE;
            }
            case 4: {

                MultiActionFunction function = (MultiActionFunction) target;
                ParentDataNode node = (ParentDataNode) o1;
                Boolean result;

                // Only a TextContextMenuDataNode carries data: its data is handed to the wrapped
                // function and TRUE is returned. Any other node logs a warning and returns null.
                if (node instanceof TextContextMenuDataNode) {
                    function.invoke(((TextContextMenuDataNode) node).data);
                    result = Boolean.TRUE;
                } else {
                    Log2.warn("TextContextMenuDataNode.TraverseKey key must only be attached to instances of TextContextMenuDataNode.");
                    result = null;
                }

                return result;

            }
            case 5: {

                ClampRange sliderState = (ClampRange) target;
                float delta = (Float) o1;
                FloatHolder current = sliderState.current;
                float moved = current.getCurrentValue() + delta;
                FloatHolder max = sliderState.max;
                if (moved > max.getCurrentValue()) {
                    // Clamps the move so current stays between 0 and max, and returns the delta
                    // actually applied. For example, current 8, max 10 and delta 5 apply 2;
                    // current 3 and delta -5 apply -3.
                    delta = max.getCurrentValue() - current.getCurrentValue();
                } else if (moved < 0.0F) {
                    delta = -current.getCurrentValue();
                }

                current.setCurrentValue(current.getCurrentValue() + delta);
                return delta;

            }
            default: {

                LinkStyleSet styles = (LinkStyleSet) target;
                IndexRange annotationRange = (IndexRange) o1;
                Annotation2 annotation = (Annotation2) annotationRange.item;
                if (annotation instanceof LinkUrlAnnotation) {
                    LinkUrlAnnotation link = (LinkUrlAnnotation) annotation;
                    if (link.style == null) {
                        // A LinkUrlAnnotation without a style returns at once with the styles
                        // filled in. One that already has a style falls through and is returned
                        // unchanged.
                        return IndexRange.copy(annotationRange, new LinkUrlAnnotation(link.url, styles), 0, 14);
                    }
                }
                if (annotation instanceof ClickableLinkAnnotation) {
                    ClickableLinkAnnotation clickable = (ClickableLinkAnnotation) annotation;
                    if (clickable.style == null) {
                        // Clickable links get the same filling. Annotations of other kinds, and
                        // those already styled, pass through as given.
                        annotationRange = IndexRange.copy(annotationRange, new ClickableLinkAnnotation(clickable.tag, styles), 0, 14);
                    }
                }

                return annotationRange;

            }
        }
    }

    /**
     * Read differently per mode: as a view, a callback, a Drawable, a FilterSet, another
     * MultiActionFunction, a ClampRange or a LinkStyleSet.
     */
    public final Object target;
    public final byte mode;

    /**
     * Fixes the mode at 4 and stores function1 as target; marker is not stored.
     */
    public MultiActionFunction(MultiActionFunction function1, ValueFunction marker) {
        super();
        this.mode = (byte) 4;
        this.target = function1;
    }

    public MultiActionFunction(Object obj, byte mode) {
        super();
        this.mode = mode;
        this.target = obj;
    }
}
