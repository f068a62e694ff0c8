// Stand-in for Compose UI's DelegatableNode / FocusRequester seen under one name: the interface the
// node kinds extend, and requestFocus(target) for a focus requester held as a FocusTarget.
package unnamed;

public interface FocusTarget {
    /** Moves focus to what target stands for (a FocusHandle's node, or a focus target node). */
    static boolean requestFocus(FocusTarget target) {
        if (target instanceof FocusHandle) {
            return ((FocusHandle) target).requestFocus();
        }
        if (target instanceof FocusTarget2) {
            return ((FocusTarget2) target).requestFocus();
        }
        return false;
    }
}
