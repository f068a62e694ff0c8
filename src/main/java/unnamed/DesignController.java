package unnamed;

import android.app.Application;

/**
 * The main view model under the name the design commands use (see {@link ScreenModel}). Its
 * editor (ScreenModel's) is the SketchEditor these callers work with.
 */
public class DesignController extends ScreenModel {
    /** Itself, under the name some callers reach it by. */
    public final DesignController screenModel;

    protected DesignController(Application application, TaskScope scope, ActivityHolder host) {
        super(application, scope, host);
        this.screenModel = this;
    }
}
