/*
 * A one-argument callback whose mode byte selects one of six updates, each driven by the stored
 * index and payload. Mode 0 returns a copy of a drawing in which the dimension whose id equals the
 * index takes the payload's kind. Mode 1 records a predicate's result on the payload holder. Mode
 * 2 enters and restores the current snapshot. Modes 3 and 4 write to mutable state, and any other
 * mode inserts the payload collection into the list argument at the index. The two constructors
 * differ only in argument order.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class ListUpdateAction implements ValueCallback {

    public final byte mode;
    public final int index;
    public final Object payload;


    public ListUpdateAction(int i, Object obj, byte mode) {
        this.mode = mode;
        this.index = i;
        this.payload = obj;
    }

    public ListUpdateAction(Object obj, int i, byte mode) {
        this.mode = mode;
        this.payload = obj;
        this.index = i;
    }

    @Override
    public final Object invoke(Object obj) {
        kotlin.Unit unit = ve2.a;
        int index = this.index;
        Object payload = this.payload;
        switch (mode) {
            case 0: {
                DimensionKind dimensionKind = (DimensionKind) payload;
                ShapeModel2 drawing = (ShapeModel2) obj;
                drawing.getClass();
                Iterable dimensions = drawing.dimensions;
                ArrayList arrayList = new ArrayList(Collections2.sizeOf(dimensions));
                for (Edge edge : (Iterable<Edge>) dimensions) {
                    // Non-matching edges are added unchanged, so the new list keeps the original
                    // order and size. If no id matches, the copy holds the same edges.
                    if (edge.id == index) {
                        edge = Edge.copy(edge, dimensionKind, 0.0d, 0.0d, 0.0d, 507);
                    }
                    arrayList.add(edge);
                }
                return ShapeModel2.copy(drawing, null, false, 0.0d, false, null, null, null, arrayList, null, 383);
            }
            case 1: {
                PatternHolder holder = (PatternHolder) payload;
                boolean matched = ((IndexPredicate) obj).test(index);
                holder.matched = matched;
                // The predicate result is both stored on the holder and returned boxed.
                return matched;
            }
            case 2: {
                SnapshotOwner owner = (SnapshotOwner) payload;
                CallbackArgument argument = (CallbackArgument) obj;
                TargetNode target = owner.target;
                Trigger snapshot = Coroutines.current();
                ValueCallback observer = snapshot != null ? snapshot.observer() : null;
                // Enter and restore act on the same snapshot. The observer is null when there is
                // no current snapshot.
                Coroutines.restore(snapshot, Coroutines.enter(snapshot), observer);
                target.getClass();
                argument.getClass();
                return unit;
            }
            case 3: {
                List list = (List) payload;
                l92 value = (l92) obj;
                value.getClass();
                ((u71) list.get(index)).setValue(value);
                return unit;
            }
            case 4: {
                u71 mutableState = (u71) payload;
                BooleanSource source = (BooleanSource) obj;
                source.getClass();
                // An active source claims the state with its index. An inactive one resets the
                // state to -1 only if it is the current holder: state 3 with index 3 becomes -1,
                // but state 5 stays 5.
                if (source.isActive()) {
                    mutableState.setValue(Integer.valueOf(index));
                } else if (((Number) mutableState.getValue()).intValue() == index) {
                    mutableState.setValue(-1);
                }
                return unit;
            }
            default:
                // addAll shifts later elements right, returns whether the list changed, and throws
                // if the index exceeds the size.
                return Boolean.valueOf(((List) obj).addAll(index, (Collection) payload));
        }
    }
}
