// Stand-in for Compose foundation's ScrollState: the scroll offset in pixels and its maximum, kept
// in snapshot state so that reading composables and layouts follow it.
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

public class MatScrollState implements ListScroll, ScrollPosition, ScrollHandler {
    private final MutableState<Integer> value;
    private final MutableState<Integer> maxValue;
    /** Layout nodes to re-place when the offset changes outside a layout pass. */
    final java.util.List<ModifierNode> nodes = new java.util.ArrayList<>();

    public MatScrollState(int initial) {
        value = SnapshotStateKt.mutableStateOf(initial, SnapshotStateKt.structuralEqualityPolicy());
        maxValue = SnapshotStateKt.mutableStateOf(Integer.MAX_VALUE, SnapshotStateKt.structuralEqualityPolicy());
    }

    private static final java.util.Map<Object, MatScrollState> FOREIGN = new java.util.WeakHashMap<>();

    /** The scroll state of a value: itself, or one kept for another scroll-state type. */
    static synchronized MatScrollState of(Object state) {
        if (state instanceof MatScrollState) {
            return (MatScrollState) state;
        }
        return FOREIGN.computeIfAbsent(state, key -> new MatScrollState(0));
    }

    @Override
    public int getValue() {
        return value.getValue();
    }

    @Override
    public int getMaxValue() {
        return maxValue.getValue();
    }

    void setMaxValue(int max) {
        if (maxValue.getValue() != max) {
            maxValue.setValue(max);
        }
        if (getValue() > max) {
            value.setValue(max);
        }
    }

    /** Scrolls by delta pixels within 0..maxValue and returns the distance actually moved. */
    @Override
    public float scrollBy(float delta) {
        int old = getValue();
        int next = Math.max(0, Math.min(getMaxValue(), Math.round(old + delta)));
        if (next != old) {
            value.setValue(next);
            for (ModifierNode node : nodes) {
                node.invalidatePlacement();
            }
        }
        return next - old;
    }

    public void scrollTo(int offset) {
        scrollBy(offset - getValue());
    }

    public boolean canScrollForward() {
        return getValue() < getMaxValue();
    }

    public boolean canScrollBackward() {
        return getValue() > 0;
    }
}
