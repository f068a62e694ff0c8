package unnamed;

/** RowScope's modifiers under the name the drawing sheet's picked-item row (ComposableLambda kind 0) calls them by. */
public final class RowModifiers {
    private RowModifiers() {
    }

    /**
     * RowScope.align(modifier, Alignment.CenterVertically): the child centred across the row. The
     * rows that call it centre all their children already, so the modifier is handed on as it is.
     */
    public static Modifier alignInRow(Object modifier) {
        return (Modifier) modifier;
    }
}
