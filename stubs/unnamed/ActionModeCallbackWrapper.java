// Stand-in for Compose UI's FloatingTextActionModeCallback: the floating text toolbar's action mode
// callback, delegating the menu to the given callback when it is an ActionMode.Callback.
package unnamed;

import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;

/**
 * Unlike Compose's FloatingTextActionModeCallback, leaves onGetContentRect at Callback2's default,
 * the whole view's bounds, instead of the selection's rect.
 */
public final class ActionModeCallbackWrapper extends ActionMode.Callback2 {
    public final Object callback;

    public ActionModeCallbackWrapper(Object callback) {
        this.callback = callback;
    }

    @Override
    public boolean onCreateActionMode(ActionMode mode, Menu menu) {
        return !(callback instanceof ActionMode.Callback) || ((ActionMode.Callback) callback).onCreateActionMode(mode, menu);
    }

    @Override
    public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
        return callback instanceof ActionMode.Callback && ((ActionMode.Callback) callback).onPrepareActionMode(mode, menu);
    }

    @Override
    public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
        return callback instanceof ActionMode.Callback && ((ActionMode.Callback) callback).onActionItemClicked(mode, item);
    }

    @Override
    public void onDestroyActionMode(ActionMode mode) {
        if (callback instanceof ActionMode.Callback) {
            ((ActionMode.Callback) callback).onDestroyActionMode(mode);
        }
    }
}
