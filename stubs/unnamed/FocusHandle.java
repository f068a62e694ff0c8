// Stand-in for Compose UI's FocusRequester: attached to focus target nodes (FocusTarget2) through a
// focus-requester modifier; requestFocus focuses the first of them that is attached.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class FocusHandle implements FocusTarget {
    final List<FocusTarget2> targets = new ArrayList<>();

    public FocusHandle() {
    }

    public final void register(FocusTarget2 target) {
        if (!targets.contains(target)) {
            targets.add(target);
        }
    }

    public final void unregister(FocusTarget2 target) {
        targets.remove(target);
    }

    public final boolean requestFocus() {
        for (FocusTarget2 target : targets) {
            if (target.attached && target.requestFocus()) {
                return true;
            }
        }
        return false;
    }

    public final boolean freeFocus() {
        for (FocusTarget2 target : targets) {
            if (target.isFocused()) {
                target.requireOwner().getFocusOwner().clearFocus();
                return true;
            }
        }
        return false;
    }

    public static boolean requestFocus(FocusHandle handle) {
        return handle.requestFocus();
    }
}
