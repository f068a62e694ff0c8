// Stand-in for Compose runtime's RememberObserverHolder: a remembered value in the slot table
// (wrapped) with the position it was remembered after (after), which is forgotten when its group
// leaves the composition.
package unnamed;

public class KeyEvent2 {
    public final Object wrapped;
    public final int after;

    public KeyEvent2(Object wrapped, int after) {
        this.wrapped = wrapped;
        this.after = after;
    }
}
