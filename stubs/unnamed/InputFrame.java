// Stand-in for Compose UI's PointerEvent: the changes of all pointers in one input frame, plus the
// MotionEvent it came from (null for synthetic frames).
package unnamed;

import android.view.MotionEvent;
import java.util.Collections;
import java.util.List;

public class InputFrame {
    public final List changes;
    public final MotionEvent motionEvent;
    /** PointerEventType: 0 unknown, 1 press, 2 release, 3 move, 4 enter, 5 exit, 6 scroll. */
    public final int type;

    public InputFrame(List changes, MotionEvent motionEvent, int type) {
        this.changes = Collections.unmodifiableList(changes);
        this.motionEvent = motionEvent;
        this.type = type;
    }

    public InputFrame(List changes, MotionEvent motionEvent) {
        this(changes, motionEvent, 0);
    }

    public InputFrame(List changes) {
        this(changes, null, 0);
    }

    public final List getChanges() {
        return changes;
    }

    /**
     * The buttons held during the frame (Compose's PointerButtons, the same bits as MotionEvent's
     * button state: 1 primary, 2 secondary, 4 tertiary, 8 back, 16 forward, 32/64 stylus); 0 for
     * synthetic frames.
     */
    public final int getButtonFlags() {
        return motionEvent != null ? motionEvent.getButtonState() : 0;
    }

    public final int getType() {
        return type;
    }
}
