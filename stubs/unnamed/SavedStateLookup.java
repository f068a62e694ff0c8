// Stand-in for androidx.savedstate.ViewTreeSavedStateRegistryOwner: the saved-state owner tagged on
// a view or its nearest ancestor.
package unnamed;

import android.view.View;
import android.view.ViewParent;

public final class SavedStateLookup {
    private SavedStateLookup() {
    }

    public static SavedStateSource findOwner(View view) {
        View current = view;
        while (current != null) {
            Object tag = current.getTag(com.rm.parrotmetric.R.id.view_tree_saved_state_registry_owner);
            if (tag instanceof SavedStateSource) {
                return (SavedStateSource) tag;
            }
            ViewParent parent = current.getParent();
            current = parent instanceof View ? (View) parent : null;
        }
        return null;
    }

    public static void set(View view, SavedStateSource owner) {
        view.setTag(com.rm.parrotmetric.R.id.view_tree_saved_state_registry_owner, owner);
    }
}
