package unnamed;

import android.view.KeyEvent;

import java.util.List;

/**
 * The design screen's key handler (onKeyEvent: it sees a key press after the focused children, so a
 * text field keeps what it types). Esc and Backspace back out as Back does (DesignPanels.handleBack);
 * F1 opens the manual; on the model screen, with neither the tool search nor the key list open,
 * Ctrl+Enter finishes the open sketch and every other key runs the key binding it names (see
 * KeyBindings). Undo, copy and paste keys are left to a text field that holds the focus. Returns
 * whether the key was used.
 */
public final class KeyHandler implements ValueCallback {
    public final DesignCommands commands;
    public final DocumentState doc;
    public final CoroutineState session;
    public final SketchEditor sketch;
    public final FocusHandle focus;
    /** The screen's event queue; key presses do not go through it. */
    public final Object events;
    public final List bindings;
    public final StateHolder contextMenu;
    public final StateHolder expandedState;
    public final StateHolder toolSearchOpen;
    public final StateHolder keyListOpen;
    public final StateHolder openPanel;
    public final StateHolder openCategory;
    public final StateHolder modifierHeld;
    public final StateHolder pointerDown;

    public KeyHandler(DesignCommands commands, DocumentState doc, CoroutineState session, SketchEditor sketch, FocusHandle focus, Object events,
            List bindings, StateHolder contextMenu, StateHolder expandedState, StateHolder toolSearchOpen, StateHolder keyListOpen,
            StateHolder openPanel, StateHolder openCategory, StateHolder modifierHeld, StateHolder pointerDown) {
        this.commands = commands;
        this.doc = doc;
        this.session = session;
        this.sketch = sketch;
        this.focus = focus;
        this.events = events;
        this.bindings = bindings;
        this.contextMenu = contextMenu;
        this.expandedState = expandedState;
        this.toolSearchOpen = toolSearchOpen;
        this.keyListOpen = keyListOpen;
        this.openPanel = openPanel;
        this.openCategory = openCategory;
        this.modifierHeld = modifierHeld;
        this.pointerDown = pointerDown;
    }

    @Override
    public Object invoke(Object event) {
        KeyEvent key = event instanceof KeyEventBox ? ((KeyEventBox) event).nativeEvent : (KeyEvent) event;
        if (key.getAction() != KeyEvent.ACTION_DOWN) {
            return false;
        }
        String name = KeyNames.describe(key);
        // While a shape is being drawn in a sketch, typed sizes go to its number entry (digits open
        // it; Backspace takes back a character while it is open), and Enter sets them (the app's
        // handler: commitNumericEntry).
        if (session != null && doc.mode == DesignMode.Model && !key.isCtrlPressed() && !key.isAltPressed()
                && !DesignPanels.isToolSearchOpen(toolSearchOpen) && !DesignPanels.isKeyListOpen(keyListOpen)) {
            boolean backspace = key.getKeyCode() == KeyEvent.KEYCODE_DEL;
            if ((!backspace || session.getCurrentEntry() != null) && session.typeIntoEntry(KeyNames.typedChar(key), backspace)) {
                return true;
            }
            if ("Enter".equals(name) && Boolean.TRUE.equals(tab(key))) {
                return true;
            }
        }
        if (name == null) {
            return false;
        }
        if (name.equals("Esc") || name.equals("Backspace")) {
            return DesignPanels.handleBack(doc, commands, session, sketch, focus, toolSearchOpen, keyListOpen, openPanel, openCategory);
        }
        if (name.equals("F1") && doc.mode != DesignMode.Help) {
            commands.selectMode(EditorMode.Help);
            return true;
        }
        if (doc.mode != DesignMode.Model || DesignPanels.isToolSearchOpen(toolSearchOpen) || DesignPanels.isKeyListOpen(keyListOpen)) {
            return false;
        }
        if (DesignPanels.shortcutKeys.contains(name) && RectFactory.activeCount > 0) {
            return false;
        }
        if (name.equals("Tab") || name.equals("Shift+Tab") || (name.equals("Enter") && session == null && sketch.pendingEdit() != null)) {
            // Enter on an open tool is Done (the app's handler, as Tab).
            return tab(key);
        }
        if (name.equals("Ctrl+Enter") && session != null) {
            commands.finishPendingPlacement();
            return true;
        }
        return KeyNames.runShortcut(name, bindings);
    }

    /** The fields Tab steps through when no sketch entry takes it (see shownFields). */
    private final FocusGroup focusOrder = new FocusGroup();

    /**
     * Puts the text fields shown now into focusOrder, each with its place on the screen and whether
     * it holds the focus: the focus targets under this screen's root that answer a requester of
     * their own (the screen's own requester is not a field).
     */
    private void shownFields() {
        focusOrder.members.clear();
        for (FocusTarget2 own : focus.targets) {
            if (own.attached && own.layoutNode != null && own.layoutNode.owner != null) {
                addFields(own.layoutNode.owner.root);
                return;
            }
        }
    }

    private void addFields(Frame node) {
        for (ModifierNode part : node.getNodes()) {
            if (part instanceof FocusTarget2 && ((FocusTarget2) part).requester != null && ((FocusTarget2) part).requester != focus) {
                FocusTarget2 field = (FocusTarget2) part;
                // An offset packs x in the high 32 bits and y in the low ones, as float bits.
                long at = node.getCoordinates().positionInRoot();
                FocusEntry entry = new FocusEntry(field.requester, Float.intBitsToFloat((int) at), Float.intBitsToFloat((int) (at >>> 32)));
                entry.focused = field.isFocused();
                focusOrder.add(entry);
            }
        }
        for (Frame child : node.getChildren()) {
            addFields(child);
        }
    }

    /**
     * Tab and Shift+Tab go to the app's key handler (KeyEventHandler): in a sketch they
     * step through the typed sizes of the shape being drawn (Width, Height, ...), starting the
     * entry on the first press; otherwise they move the focus through the screen's fields.
     */
    private Object tab(KeyEvent key) {
        shownFields();
        KeyEventHandler handler = new KeyEventHandler(commands, doc.state, session, sketch, focus, focusOrder, bindings,
                new MutableStateImpl(null), new MutableStateImpl(Boolean.FALSE), (MutableState) toolSearchOpen, (MutableState) keyListOpen,
                (MutableState) openPanel, (MutableState) openCategory, new MutableStateImpl(Boolean.FALSE), (MutableState) expandedState);
        return handler.j(new KeyEventBox(key));
    }
}
