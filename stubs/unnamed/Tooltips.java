// Stand-in for Compose material3's TooltipBox(positionProvider, tooltip, state, modifier,
// focusable, content) and rememberTooltipState: the anchor content, and the tooltip in a popup
// while the state is visible (a long press on the anchor shows it).
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

public class Tooltips {
    /** TooltipState: whether the tooltip shows. */
    public static final class State {
        public final MutableState<Boolean> visible = SnapshotStateKt.mutableStateOf(false, SnapshotStateKt.structuralEqualityPolicy());

        public boolean isVisible() {
            return visible.getValue();
        }

        public void show() {
            visible.setValue(true);
        }

        public void dismiss() {
            visible.setValue(false);
        }
    }

    public static State rememberState(Object composer) {
        return (State) MatSupport.remember(MatSupport.composer(composer), State::new);
    }

    public static void tooltipBox(Object positionProvider, Object tooltip, Object state, Object modifier, boolean focusable,
            Object content, Object composer, int changed) {
        hi0 c = MatSupport.composer(composer);
        State tooltipState = state instanceof State ? (State) state : rememberState(c);
        MatSupport.startNode(c, new BoxPolicy(null, false), modifier);
        MatSupport.content2(content, c, 0);
        if (tooltipState.isVisible()) {
            c.W(1);
            Popups.show(positionProvider, null, null, new kotlin.jvm.functions.Function2<Object, Object, Object>() {
                @Override
                public Object invoke(Object innerComposer, Object innerChanged) {
                    MatSupport.slot(tooltip, MatScope.INSTANCE, innerComposer, true);
                    return kotlin.Unit.INSTANCE;
                }
            }, c, 0, 0);
            c.q(false);
        } else {
            c.W(2);
            c.q(false);
        }
        MatSupport.endNode(c);
    }
}
