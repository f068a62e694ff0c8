package unnamed;

import android.view.KeyEvent;

import java.util.List;

/**
 * The design screen's preview key handler (onPreviewKeyEvent: it sees a key before the focused
 * children). It keeps the held keys (EventQueue) up to date, and takes Esc first where Esc must
 * not reach a text field: it closes an open context menu, and while a pointer is down it cancels
 * the sketch session's drag (the points go back). Everything else passes on (false) to the focused
 * children and then to KeyHandler.
 */
public final class PreviewKeyHandler implements ValueCallback {
    public final DocumentState doc;
    public final CoroutineState session;
    public final EventQueue events;
    public final SketchEditor sketch;
    public final List bindings;
    public final StateHolder modifierHeld;
    public final StateHolder toolSearchOpen;
    public final StateHolder keyListOpen;
    public final StateHolder pointerDown;
    public final DesignCommands commands;
    public final FocusHandle focus;
    public final StateHolder openPanel;
    public final StateHolder openCategory;
    public final StateHolder contextMenu;

    public PreviewKeyHandler(DocumentState doc, CoroutineState session, EventQueue events, SketchEditor sketch, List bindings, StateHolder modifierHeld,
            StateHolder toolSearchOpen, StateHolder keyListOpen, StateHolder pointerDown, DesignCommands commands, FocusHandle focus, StateHolder openPanel,
            StateHolder openCategory, StateHolder contextMenu) {
        this.doc = doc;
        this.session = session;
        this.events = events;
        this.sketch = sketch;
        this.bindings = bindings;
        this.modifierHeld = modifierHeld;
        this.toolSearchOpen = toolSearchOpen;
        this.keyListOpen = keyListOpen;
        this.pointerDown = pointerDown;
        this.commands = commands;
        this.focus = focus;
        this.openPanel = openPanel;
        this.openCategory = openCategory;
        this.contextMenu = contextMenu;
    }

    @Override
    public Object invoke(Object event) {
        KeyEvent key = event instanceof KeyEventBox ? ((KeyEventBox) event).nativeEvent : (KeyEvent) event;
        if (key.getAction() == KeyEvent.ACTION_UP) {
            events.release(key.getKeyCode());
            return false;
        }
        if (key.getAction() != KeyEvent.ACTION_DOWN) {
            return false;
        }
        events.press(key.getKeyCode());
        if (key.getKeyCode() != KeyEvent.KEYCODE_ESCAPE) {
            return false;
        }
        if (contextMenu.getValue() != null) {
            contextMenu.setValue(null);
            return true;
        }
        if ((Boolean) pointerDown.getValue() && session != null && session.getActiveDrag() != null) {
            session.cancelDrag();
            return true;
        }
        return false;
    }
}
