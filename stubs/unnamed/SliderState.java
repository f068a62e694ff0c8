// Stand-in for Compose material3's SliderState: the value as a fraction of the range, the drag
// bookkeeping the drag handler and the measure policy read and write, and the tick fractions.
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

public final class SliderState {
    /** A float kept in snapshot state (MutableFloatState as the slider code calls it). */
    public static final class FloatCell {
        private final MutableState<Float> state;

        public FloatCell(float initial) {
            state = SnapshotStateKt.mutableStateOf(initial, SnapshotStateKt.structuralEqualityPolicy());
        }

        public float getFloatValue() {
            return state.getValue();
        }

        public void setValue(float value) {
            state.setValue(value);
        }
    }

    /** An int kept in snapshot state (MutableIntState as the slider code calls it). */
    public static final class IntCell {
        private final MutableState<Integer> state;

        public IntCell(int initial) {
            state = SnapshotStateKt.mutableStateOf(initial, SnapshotStateKt.structuralEqualityPolicy());
        }

        public int getInt() {
            return state.getValue();
        }

        public void setInt(int value) {
            state.setValue(value);
        }
    }

    public final float start;
    public final float end;
    public final float[] tickFractions;
    public Mode orientation = Mode.Horizontal;
    public boolean isDragging;
    /** Right-to-left: the value runs from the track's end. */
    public boolean reversed;
    public final FloatCell dragStart = new FloatCell(0f);
    public final FloatCell trackEnd = new FloatCell(0f);
    /** The raw drag position along the track, in pixels. */
    public final FloatCell valueHolder = new FloatCell(0f);
    public final IntCell totalWidth = new IntCell(0);
    public final IntCell totalHeight = new IntCell(0);
    public final MutableState<Boolean> flagState = SnapshotStateKt.mutableStateOf(false, SnapshotStateKt.structuralEqualityPolicy());
    public final FloatCell value;
    public kotlin.jvm.functions.Function0<?> onFinished;

    public SliderState(float value, float start, float end, int steps) {
        this.start = start;
        this.end = end;
        this.value = new FloatCell(value);
        this.tickFractions = new float[steps <= 0 ? 0 : steps + 2];
        for (int i = 0; i < tickFractions.length; i++) {
            tickFractions[i] = i / (float) (tickFractions.length - 1);
        }
    }

    /** The value's place in the range, 0..1, snapped to the nearest tick when there are ticks. */
    public float coercedFraction() {
        float span = end - start;
        float fraction = span == 0f ? 0f : (Math.max(start, Math.min(end, value.getFloatValue())) - start) / span;
        if (tickFractions.length > 0) {
            float best = tickFractions[0];
            for (float tick : tickFractions) {
                if (Math.abs(tick - fraction) < Math.abs(best - fraction)) {
                    best = tick;
                }
            }
            fraction = best;
        }
        return fraction;
    }

    /** The value at a fraction of the range. */
    public float valueAt(float fraction) {
        return start + Math.max(0f, Math.min(1f, fraction)) * (end - start);
    }
}
