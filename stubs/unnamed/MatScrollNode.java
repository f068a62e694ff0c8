// Stand-in for Compose foundation's ScrollNode with its scrollable gesture
// (Modifier.verticalScroll/horizontalScroll): the content is measured without a limit on the
// scroll axis (its least size as given), the node keeps the incoming size and shows the content shifted by the scroll
// offset; dragging a pointer scrolls.
package unnamed;

import java.util.List;

public final class MatScrollNode extends ModifierNode implements LayoutAwareNode, GlobalPositionNode {
    public MatScrollState state;
    public boolean vertical = true;
    public boolean enabled = true;
    private long dragId = -1;
    private float lastPosition;

    public MeasureResult measure(MeasureScope scope, Measurable measurable, long constraints) {
        // Compose's scroll layout throws when the incoming maximum on the scroll axis is already
        // infinite; this stub measures on without that check.
        long childConstraints = Constraints.create(Constraints.minWidth(constraints), vertical ? Constraints.maxWidth(constraints) : Constraints.Infinity,
                Constraints.minHeight(constraints), vertical ? Constraints.Infinity : Constraints.maxHeight(constraints));
        Series placeable = measurable.measure(childConstraints);
        int width = Math.min(placeable.width, Constraints.maxWidth(constraints));
        int height = Math.min(placeable.height, Constraints.maxHeight(constraints));
        width = Math.max(width, Constraints.minWidth(constraints));
        height = Math.max(height, Constraints.minHeight(constraints));
        int max = vertical ? Math.max(0, placeable.height - height) : Math.max(0, placeable.width - width);
        state.setMaxValue(max);
        MatScrollNode node = this;
        ValueCallback place = new ValueCallback() {
            @Override
            public Object invoke(Object scopeArg) {
                int offset = -Math.min(node.state.getValue(), Math.max(0, node.state.getMaxValue()));
                ((Painter2) scopeArg).place(placeable, vertical ? 0 : offset, vertical ? offset : 0);
                return kotlin.Unit.INSTANCE;
            }
        };
        return scope.layout(width, height, java.util.Collections.emptyMap(), place);
    }

    @Override
    public void onAttach() {
        state.nodes.add(this);
    }

    @Override
    public void onDetach() {
        state.nodes.remove(this);
    }

    @Override
    public void onPointerEvent(InputFrame event, vi1 pass, long size) {
        if (pass != vi1.Main || !enabled) {
            return;
        }
        List changes = event.changes;
        for (int i = 0; i < changes.size(); i++) {
            ResultSlot change = (ResultSlot) changes.get(i);
            float position = vertical ? Float.intBitsToFloat((int) change.position) : Float.intBitsToFloat((int) (change.position >> 32));
            // Scrolling starts on the first move, with no touch slop, and stops as soon as the
            // pointer is released, without the fling that Compose's scrollable runs.
            if (change.pressed && !change.previousPressed && dragId == -1) {
                dragId = change.id;
                lastPosition = position;
            } else if (change.id == dragId && change.pressed) {
                float moved = state.scrollBy(lastPosition - position);
                lastPosition = position;
                if (moved != 0f) {
                    change.consume();
                }
            } else if (change.id == dragId) {
                dragId = -1;
            }
        }
    }

    @Override
    public void onCancelPointerInput() {
        dragId = -1;
    }
}
