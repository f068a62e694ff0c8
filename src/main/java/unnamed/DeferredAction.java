/*
 * A no-argument callback whose behaviour is chosen by the kind byte, reading target, argument and
 * flag as that kind expects; the two constructors differ only in parameter order. Kinds 0 to 3
 * perform a side effect and return Unit, while any other kind builds and returns a new shape
 * relation.
 */
package unnamed;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class DeferredAction implements Action2 {
    public final byte kind;
    public final Object target;
    public final Object argument;
    public final boolean flag;

    public DeferredAction(Object obj, Serializable arg, boolean flag, byte bb) {
        this.kind = bb;
        this.target = obj;
        this.argument = arg;
        this.flag = flag;
    }

    public DeferredAction(boolean flag, Object o1, Object o2, byte bb) {
        this.kind = bb;
        this.flag = flag;
        this.target = o1;
        this.argument = o2;
    }

    @Override
    public final Object invoke() {
        kotlin.Unit a = Unit.INSTANCE;
        switch (kind) {
            case 0: {
                SavedStateSource params = (SavedStateSource) target;
                String key = (String) argument;
                // Unregisters the saved-state provider under the key only when flag is set;
                // otherwise kind 0 does nothing.
                if (flag) {
                    params.unregisterSavedStateProvider(key);
                }
                return a;
            }

            case 1: {
                SheetHandle observer = (SheetHandle) target;
                Action2 action = (Action2) argument;
                // The sheet is closed in both branches; flag decides only whether the action runs
                // first.
                if (flag) {
                    SheetHandle.close(observer);
                } else {
                    action.invoke();
                    SheetHandle.close(observer);
                }

                return a;
            }

            case 2: {
                Editor editor = (Editor) target;
                String select = (String) argument;
                // Matching entries are rewritten as copies carrying the inverse of flag, all
                // inside one beginEdit and endEdit(false) bracket.
                boolean exclude = !flag;
                ItemStore state = editor.store;
                editor.beginEdit();
                for (Item2 item : (List<Item2>) editor.listItems()) {
                    if (Equality.areEqual(state.entry(item.key).group, select)) {
                        Map features = state.byId;
                        String key = item.key;
                        features.put(key,
                                ItemEntry.copy(state.entry(key), null, null, exclude, null, false, null, 59));
                    }
                }
                editor.endEdit(false);
                return a;
            }

            case 3: {
                ToolMode tm = (ToolMode) target;
                CoroutineState session = (CoroutineState) argument;
                // A set flag with any tool other than Select clears the tool; an unset flag, or
                // Select itself, selects tm.
                if (flag && tm != ToolMode.Select) {
                    session.clearTool();
                } else {
                    session.selectTool(tm);
                }
                return a;
            }

            default: {
                Point axis = (Point) target;
                ArrayList items = (ArrayList) argument;
                boolean reversed = flag;
                // The argument list must hold at least two shapes, and only the first two are
                // used. A non-null axis gives a ShapeConstraint; otherwise the result is a
                // DistanceSegment that carries flag as its reversed setting.
                return axis != null
                        ? new ShapeConstraint((Shape) items.get(0), (Shape) items.get(1), axis)
                        : new DistanceSegment((Shape) items.get(0), (Shape) items.get(1), reversed);
            }
        }
    }
}
