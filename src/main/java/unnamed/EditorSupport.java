package unnamed;

import java.util.ArrayList;
import java.util.Collections;

/** Helpers of the editor's version list: a model written out as design file text. */
public final class EditorSupport {
    /** The saved views written with a snapshot that asks for them; none are kept here. */
    public static final ArrayList entries = new ArrayList();

    private EditorSupport() {
    }

    /**
     * The design file text of model under title; withViews also writes the saved views (entries).
     * The model's kept versions are left out (a copy of the document is written), so a version
     * doesn't hold the versions before it.
     */
    public static String snapshot(DesignModel model, String title, boolean withViews) {
        return DesignParser.write(model.copy(), title, withViews ? entries : Collections.emptyList());
    }
}
