/*
 * Packs three unrelated callbacks into one class, with the branch fixed by the classId each
 * constructor sets. Branch 0 draws a shifted, rotated path, branch 1 places an item at a tracked
 * or fixed offset, and branch 2 advances a value toward zero by one frame. first and second hold
 * the branch's two objects, and amount holds its number.
 */
package unnamed;

public final class DeferredLambda implements ValueCallback {
    public final byte classId;
    public final float amount;
    public final Object first;
    public final Object second;

    public DeferredLambda(Accumulator accumulator, float f, ValueCallback valueCallback) {
        this.classId = (byte) 2;
        this.first = accumulator;
        this.amount = f;
        this.second = valueCallback;
    }

    @Override
    public final Object invoke(Object obj) {
        kotlin.Unit unit = Unit.INSTANCE;
        byte b = this.classId;
        Object obj2 = this.second;
        float f = this.amount;
        Object obj3 = this.first;
        switch (b) {
            case 0:
                Path path = (Path) obj3;
                Paragraph ref = (Paragraph) obj2;
                DrawContext drawWithContent = (DrawContext) obj;
                drawWithContent.begin();
                Canvas canvas = drawWithContent.state.canvas;
                // The canvas state is saved before the transform and restored in finally, so the
                // shift and 45-degree rotation do not leak into later drawing, even if drawPath
                // throws.
                long save = canvas.save();
                canvas.lock().lock();
                try {
                    DrawHandle selection = (DrawHandle) canvas.target;
                    long j = 0;
                    selection.translate(f, 0.0f);
                    selection.rotate(45.0f, j);
                    DrawScope.drawPath(drawWithContent, path, ref);
                } finally {
                    StringFormat.rollback(canvas, save);
                }
                return unit;
            case 1:
                Series series = (Series) obj3;
                Track track = (Track) obj2;
                Painter2 painter2 = (Painter2) obj;
                ReadonlyStateHolder readonlyStateHolder = track.item;
                // The horizontal offset is the track's live value truncated to int, or amount when
                // the track has no state; for example, 12.7 places the item at 12.
                Painter2.place(painter2, series, readonlyStateHolder != null ? (int) ((Number) readonlyStateHolder.getValue()).floatValue() : (int) f, 0);
                return unit;
            default:
                Accumulator accumulator = (Accumulator) obj3;
                ValueCallback valueCallback = (ValueCallback) obj2;
                long longValue = (Long) obj;
                // Long.MIN_VALUE marks that there was no previous frame. The first frame takes its
                // own time as the last one, so its elapsed time is zero.
                long j2 = accumulator.lastTime;
                if (j2 == Long.MIN_VALUE) {
                    accumulator.lastTime = longValue;
                    j2 = longValue;
                }
                float value = accumulator.value;
                AnimationVector1D animationVector1D = new AnimationVector1D(value);
                AnimationVector1D animationVector1D2 = Accumulator.ZERO;
                long round;
                // A zero scale jumps straight to the end of the animation
                if (f == 0.0f) {
                    round = accumulator.spec.getDurationNanos(new AnimationVector1D(value), animationVector1D2, accumulator.velocity);
                } else {
                    // Elapsed time is divided by amount, so with amount 2 a 16 ms frame advances
                    // the animation by 8 ms.
                    double d = (longValue - j2) / f;
                    if (Double.isNaN(d)) {
                        Errors.fail("Cannot round NaN value.");
                        return null;
                    }
                    round = Math.round(d);
                }
                AnimStateListBuilder animStateListBuilder = accumulator.spec;
                // Each frame restarts the spec from the current value toward zero with the carried
                // velocity, so only the time since the previous frame is used.
                float f2 = ((AnimationVector1D) animStateListBuilder.getValueAt(round, animationVector1D, animationVector1D2, accumulator.velocity)).value;
                accumulator.velocity = (AnimationVector1D) animStateListBuilder.getVelocityAt(round, animationVector1D, animationVector1D2, accumulator.velocity);
                accumulator.lastTime = longValue;
                // The callback receives how much the value dropped this frame: going from 10 to 7,
                // it receives 3.
                float f3 = accumulator.value - f2;
                accumulator.value = f2;
                valueCallback.invoke(Float.valueOf(f3));
                return unit;
        }
    }

    public DeferredLambda(Series series, Track track, float f) {
        this.classId = (byte) 1;
        this.first = series;
        this.second = track;
        this.amount = f;
    }

    public DeferredLambda(float f, Path path, Paragraph ref) {
        this.classId = (byte) 0;
        this.amount = f;
        this.first = path;
        this.second = ref;
    }
}
