/*
 * Slider state that maps between a value in valueRange and a drag position on a track. The
 * constructor sets rawValue and derives the starting dragPosition. onDrag moves the drag position,
 * snaps it to steps within limits set by the track extent and thumb size, and maps it back to the
 * range. It then either passes the value to onValueChanged or stores it through setValue.
 * getFraction reports where rawValue lies in the range on a scale from 0 to 1.
 */
package unnamed;

public final class SliderModel {

    public final pe1 horizontalExtent;

    public final pe1 verticalExtent;

    public boolean isDragging;
    public final d81 mutatorMutex;

    public final jq1 dragHandler;

    public final pe1 horizontalThumb;

    public final se1 flagState;

    public final oe1 dragDelta;

    public final oe1 rawValue;

    public final oe1 dragPosition;

    public final float[] steps;

    public final boolean snapToSteps;

    public final xm valueRange;

    public final bd1 orientation;

    public kh0 onValueChanged;

    public final pe1 verticalThumb;

    public final z02 semantics;

    public SliderModel(float f, xm valueRange) {
        this.valueRange = valueRange;
        this.rawValue = new oe1(f);
        // These fields are final and set only here, so snapToSteps is always true and steps is
        // always empty.
        this.snapToSteps = true;
        this.steps = new float[0];
        this.horizontalExtent = new pe1(0);
        this.verticalExtent = new pe1(0);
        this.horizontalThumb = new pe1(0);
        this.verticalThumb = new pe1(0);
        this.orientation = bd1.Horizontal;
        this.flagState = e80.R(Boolean.FALSE);
        this.dragHandler = new jq1(this, (byte) 7);
        float start = ((Number) valueRange.b()).floatValue();
        float span = ((Number) valueRange.c()).floatValue() - start;
        // The fraction of f within the range is bounded by yd0.h to 0 and 1, then passed to aa0.I
        // with both bounds 0. A zero-width range uses fraction 0 instead of dividing by zero.
        float position = aa0.I(0.0F, 0.0F, yd0.h(span == 0.0F ? 0.0F : (f - start) / span, 0.0F, 1.0F));
        this.dragPosition = new oe1(position);
        this.dragDelta = new oe1(0.0F);
        this.semantics = new z02(this);
        this.mutatorMutex = new d81();
    }

    public final void onDrag(float f) {
        float max;
        float min;
        if (this.orientation == bd1.Vertical) {
            float extent = this.verticalExtent.g();
            pe1 thumb = this.verticalThumb;
            // The limits are half a thumb in from each end. With extent 200 and thumb 20, min is
            // 10 and max is 190. When the track is shorter than the thumb, for example extent 10
            // and thumb 40, both limits become 0.
            max = Math.max(extent - thumb.g() / 2.0F, 0.0F);
            min = Math.min(thumb.g() / 2.0F, max);
        } else {
            float extent = this.horizontalExtent.g();
            pe1 thumb = this.horizontalThumb;
            max = Math.max(extent - thumb.g() / 2.0F, 0.0F);
            min = Math.min(thumb.g() / 2.0F, max);
        }
        oe1 position = this.dragPosition;
        float moved = position.g() + f;
        oe1 delta = this.dragDelta;
        // Any pending dragDelta is added to the new position and then cleared, so it is applied
        // only once.
        position.h(delta.g() + moved);
        delta.h(0.0F);
        // Snaps the position against steps between min and max before it is mapped to a value.
        float snapped = y02.e(position.g(), this.steps, min, max);
        ym range = this.valueRange;
        float start = ((Number) range.b()).floatValue();
        float end = ((Number) range.c()).floatValue();
        float span = max - min;
        // Maps the snapped position from min..max onto start..end. A zero-length track uses
        // fraction 0 instead of dividing by zero.
        float value = aa0.I(start, end, yd0.h(span == 0.0F ? 0.0F : (snapped - min) / span, 0.0F, 1.0F));
        // An unchanged value returns here, so neither the callback nor setValue runs for a drag
        // that leaves the value the same.
        if (value == this.rawValue.g()) {
            return;
        }
        kh0 valueCallback = this.onValueChanged;
        // When a callback is set, it receives the value instead of setValue, and rawValue is not
        // written by this method.
        if (valueCallback != null) {
            valueCallback.j(value);
            return;
        }
        setValue(value);
    }

    public final float getFraction() {
        ym range = this.valueRange;
        float start = ((Number) range.b()).floatValue();
        float end = ((Number) range.c()).floatValue();
        // rawValue first goes through yd0.h with the range bounds. With range 10 to 30 and
        // rawValue 15, the span is 20 and the fraction is (15 - 10) / 20 = 0.25, before the final
        // yd0.h with bounds 0 and 1.
        float value = yd0.h(this.rawValue.g(), ((Number) range.b()).floatValue(), ((Number) range.c()).floatValue());
        float span = end - start;
        return yd0.h(span == 0.0F ? 0.0F : (value - start) / span, 0.0F, 1.0F);
    }

    public final void setValue(float f) {
        // Because snapToSteps is always true, every value passes through yd0.h with the range
        // bounds and is then snapped by y02.e before it is stored.
        if (this.snapToSteps) {
            ym range = this.valueRange;
            f = y02.e(yd0.h(f, ((Number) range.b()).floatValue(), ((Number) range.c()).floatValue()), this.steps, ((Number) range.b()).floatValue(), ((Number) range.c()).floatValue());
        }
        this.rawValue.h(f);
    }
}
