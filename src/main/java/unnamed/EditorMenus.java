package unnamed;

/**
 * The sketch editor's menus and tool panels (R8 holder of composables). Only what this build's
 * callers reach is here so far.
 */
public final class EditorMenus {
    private EditorMenus() {
    }

    /**
     * The menu of a sketch session's state (session, two actions). Named only by its restart lambda
     * (DispatchLambda kind 20), which nothing constructs; the body is not in this build.
     */
    public static void StateMenu(Object session, Object first, Object second, Object composer, int changed) {
        throw new UnsupportedOperationException("EditorMenus.StateMenu: body lacking (only DispatchLambda kind 20 names it)");
    }

    /**
     * A sketch session's properties panel (the session's state, a flag). Named only by its restart
     * lambda (FlaggedInvoker kind 3), which nothing constructs; the body is not in this build.
     */
    public static void propertiesPanel(Object state, boolean flag, Object composer, int changed) {
        throw new UnsupportedOperationException("EditorMenus.propertiesPanel: body lacking (only FlaggedInvoker kind 3 names it)");
    }
}
