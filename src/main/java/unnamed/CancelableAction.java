/*
 * No-argument action bound to a PlaybackController. Mode 0 calls start, any other mode calls
 * onCancel, and both return ve2.a.
 */
package unnamed;

public final class CancelableAction implements Action2 {

    public final byte mode;
    public final PlaybackController callback;

    public CancelableAction(PlaybackController callback, byte mode) {
        this.mode = mode;
        this.callback = callback;
    }

    @Override
    public final Object a() {
        byte mode = this.mode;

        switch(mode) {
            case 0:
                this.callback.start();
                return ve2.a;
            // Any mode other than 0 lands here, not only 1.
            default:
                this.callback.onCancel();
                return ve2.a;
        }
    }
}
