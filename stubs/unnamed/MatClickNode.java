// Stand-in for Compose foundation's ClickableNode: a press that goes down and comes up inside the
// node runs onClick (when enabled), or onLongClick when there is one and the press was held for the
// long-press time (400 ms, ViewConfiguration's default) or was made with a mouse's right button (a right-click
// opens what a long press opens, as the app's chips and rows say); the press state is kept for indication. It is also the clickable
// node (AbstractClickableNode) that the merged ClickableNode lambda updates: indication, focus.
package unnamed;

import java.util.List;

public final class MatClickNode extends ModifierNode implements GlobalPositionNode {
    public Object onClick;
    /** Run for a long press (CombinedClickable's onLongClick); null when there is none. */
    public Object onLongClick;
    /** When the press went down (uptime ms). */
    private long downTime;
    /** Whether the press went down with the secondary (right) mouse button held. */
    private boolean secondary;
    public boolean enabled = true;
    /** The id of the pointer that went down inside, or -1. */
    private long downId = -1;
    public boolean pressed;
    /** The indication it draws presses with (LocalIndication's, read by the merged ClickableNode lambda). */
    public IndicationNodeFactory indication;
    /** The focus target it delegates to when focusable; this stand-in delegates none, so it stays null. */
    public FocusTarget focusTarget;
    public boolean focusable;

    /** The clickable's state (onClick, enabled) changed: its semantics and its press drawing are redone. */
    public void invalidateClickable() {
        invalidateSemantics();
        invalidateDraw();
    }

    /**
     * Stops delegating to a focus target. No focus target is ever delegated to under this node in
     * the stand-in, so there is none to detach.
     */
    public void removeFocus(FocusTarget target) {
    }

    /** Whether it can take focus changed: its semantics are redone. */
    public void invalidateFocus() {
        invalidateSemantics();
    }

    @Override
    public void onPointerEvent(InputFrame event, vi1 pass, long size) {
        if (!enabled) {
            return;
        }
        List changes = event.changes;
        if (pass == vi1.Final) {
            // A move that something around the node consumed (a scroll) cancels the click, as in
            // Compose's tap detection.
            for (int i = 0; i < changes.size(); i++) {
                ResultSlot change = (ResultSlot) changes.get(i);
                if (change.id == downId && change.pressed && change.previousPressed && change.isConsumed()) {
                    downId = -1;
                    pressed = false;
                }
            }
            return;
        }
        if (pass != vi1.Main) {
            return;
        }
        for (int i = 0; i < changes.size(); i++) {
            ResultSlot change = (ResultSlot) changes.get(i);
            if (change.pressed && !change.previousPressed && downId == -1 && inside(change.position, size)) {
                downId = change.id;
                downTime = change.uptimeMillis;
                secondary = (event.getButtons() & android.view.MotionEvent.BUTTON_SECONDARY) != 0;
                pressed = true;
                change.consume();
            } else if (change.id == downId && !change.pressed) {
                boolean hit = inside(change.position, size) && !change.isConsumed();
                downId = -1;
                pressed = false;
                if (hit) {
                    change.consume();
                    boolean longPress = onLongClick != null && (secondary || change.uptimeMillis - downTime >= 400);
                    MatSupport.call0(longPress ? onLongClick : onClick);
                }
            } else if (change.id == downId && change.pressed && !inside(change.position, size)) {
                // Leaving the bounds cancels the click, as in Compose's tap detection.
                downId = -1;
                pressed = false;
            }
        }
    }

    @Override
    public void onCancelPointerInput() {
        downId = -1;
        pressed = false;
    }

    /** size is a packed IntSize (width high, height low); position a packed Offset. */
    static boolean inside(long position, long size) {
        float x = Float.intBitsToFloat((int) (position >> 32));
        float y = Float.intBitsToFloat((int) position);
        int width = (int) (size >> 32);
        int height = (int) size;
        return x >= 0f && y >= 0f && x < width && y < height;
    }
}
