package unnamed;

import android.app.Application;

/** The main view model under the name the settings actions use (see {@link ScreenModel}). */
public class DesignSession extends DesignController {
    protected DesignSession(Application application, TaskScope scope, ActivityHolder host) {
        super(application, scope, host);
    }
}
