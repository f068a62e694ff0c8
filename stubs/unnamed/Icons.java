// Stand-in for Compose material-icons' Icons under the app's name for it: the icons its toolbars
// show, the same vector icons as the short R8 holder sn0 has.
package unnamed;

public final class Icons {
    private Icons() {
    }

    /** Undo (Icons.AutoMirrored.Filled.Undo). */
    public static final xn0 UNDO = sn0.f;
    /** Redo (Icons.AutoMirrored.Filled.Redo). */
    public static final xn0 REDO = sn0.g;
}
