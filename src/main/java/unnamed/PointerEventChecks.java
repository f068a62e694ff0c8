package unnamed;

/** Tests on a pointer frame that pointer-input bodies share. */
public final class PointerEventChecks {
    private PointerEventChecks() {
    }

    /** True when no pointer of the frame is down (all were released or hover); an empty frame matches. */
    public static boolean isMatch(InputFrame event) {
        for (Object change : event.changes) {
            if (((ResultSlot) change).pressed) {
                return false;
            }
        }
        return true;
    }
}
