/*
 * Applies one control edit to a CanvasElement, chosen by callbackType. The edit is one of: a paint
 * picked by index, width, horizontal or vertical offset, rotation, or opacity. Each branch writes
 * its property and then calls invalidate(false) on the editor, and every branch returns Unit.
 */
package unnamed;

public final class TextStyleUpdater implements ValueCallback {
    public final byte callbackType;
    public final CanvasElement element;
    public final Editor editor;

    public TextStyleUpdater(CanvasElement element, Editor editor, byte callbackType) {
        this.callbackType = callbackType;
        this.element = element;
        this.editor = editor;
    }

    @Override
    public final Object invoke(Object value) {
        byte type = this.callbackType;
        kotlin.Unit unit = UnitValue.INSTANCE;
        Editor vm = this.editor;
        CanvasElement target = this.element;
        switch (type) {
            case 0: {
                int index = (Integer) value;
                // value is an index into items2, and the paint is the second element of the
                // ValuePair found there.
                PaintOption paint = (PaintOption) ((ValuePair) target.items2.get(index)).second;
                target.paint.setValue(paint);
                vm.invalidate(false);
                return unit;
            }
            // Each branch from here on expects a Double; any other class fails the cast.
            case 1:
                target.width.setValue((Double) value);
                vm.invalidate(false);
                return unit;
            case 2:
                target.offsetX.setValue((Double) value);
                vm.invalidate(false);
                return unit;
            case 3:
                target.offsetY.setValue((Double) value);
                vm.invalidate(false);
                return unit;
            case 4:
                target.rotationRadians.setValue((Double) value);
                vm.invalidate(false);
                return unit;
            default: {
                // Opacity is held between 5 and 100: 2.0 is stored as 5.0 and 120.0 as 100.0.
                double opacity = MathUtil.clamp((Double) value, 5.0, 100.0);
                target.opacity.setValue(opacity);
                vm.invalidate(false);
                return unit;
            }
        }
    }
}
