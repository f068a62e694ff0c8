/*
 * On a menu item click, sends the RemoteAction's PendingIntent through ComposerUtil.launch and
 * returns true, which tells Android the click was handled.
 */
package unnamed;

import android.app.PendingIntent;
import android.app.RemoteAction;
import android.view.MenuItem;

public final class RemoteActionClickListener implements MenuItem.OnMenuItemClickListener {

    public final RemoteAction action;

    public RemoteActionClickListener(RemoteAction action) {

        this.action = action;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        PendingIntent actionIntent = action.getActionIntent();

        ComposerUtil.launch(actionIntent);

        return true;
    }
}
