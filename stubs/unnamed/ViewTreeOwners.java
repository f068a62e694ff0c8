// Stand-in for Compose UI's AndroidComposeView.ViewTreeOwners: the lifecycle owner (session) a
// composed view found in its view tree, with the view.
package unnamed;

import android.view.View;

public class ViewTreeOwners {
    private final Session session;
    public final View view;

    public ViewTreeOwners(Session session, View view) {
        this.session = session;
        this.view = view;
    }

    public Session getSession() {
        return session;
    }
}
