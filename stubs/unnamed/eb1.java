// Stand-in for androidx.activity.OnBackPressedDispatcher's state under its R8 name.
package unnamed;

/**
 * The back-press dispatcher's state (androidx.activity.OnBackPressedDispatcher): the registered
 * callbacks in order (b) and the callback currently handling a back gesture (c).
 */
public class eb1 {
    public final xd b;
    public wa1 c;

    public eb1() {
        this.b = new xd();
    }
}
