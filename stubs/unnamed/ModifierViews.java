// Stand-in for the composable whose only parameter is a modifier (modifier, composer, changed,
// default) and whose restart lambda is FlaggedInvoker kind 0. Nothing constructs that kind and the
// composable's body is not in this build, so which piece it is can't be told.
package unnamed;

public final class ModifierViews {
    private ModifierViews() {
    }

    public static void show(Object modifier, Object composer, int changed, int defaults) {
        throw new UnsupportedOperationException("ModifierViews.show: the composable of FlaggedInvoker kind 0 is lacking");
    }
}
