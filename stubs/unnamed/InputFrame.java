// Stand-in for Compose UI's PointerEvent: the changes of all pointers in one input frame, plus the
// MotionEvent it came from (null for synthetic frames).
package unnamed;

import android.view.MotionEvent;
import java.util.Collections;
import java.util.List;

public class InputFrame {
    public final List<ResultSlot> changes;
    public final MotionEvent motionEvent;
    /** PointerEventType: 0 unknown, 1 press, 2 release, 3 move, 4 enter, 5 exit, 6 scroll. */
    public final int type;

    @SuppressWarnings("unchecked")
    public InputFrame(List changes, MotionEvent motionEvent, int type) {
        this.changes = Collections.unmodifiableList((List<ResultSlot>) changes);
        this.motionEvent = motionEvent;
        this.type = type;
    }

    public InputFrame(List changes, MotionEvent motionEvent) {
        this(changes, motionEvent, 0);
    }

    public InputFrame(List changes) {
        this(changes, null, 0);
    }

    public final List<ResultSlot> getChanges() {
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

    /** getButtonFlags under the name the sketch gesture reads. */
    public final int getButtons() {
        return getButtonFlags();
    }

    /**
     * The keyboard modifiers held during the frame (MotionEvent's meta state: 1 shift, 2 alt,
     * 0x1000 ctrl, 0x10000 meta); 0 for synthetic frames.
     */
    public final int getModifierFlags() {
        return motionEvent != null ? motionEvent.getMetaState() : 0;
    }

    public final int getType() {
        return type;
    }
}
