package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The design screen's key bindings: the order their groups are listed in, the bindings of a sketch
 * session, and the lookup a key press goes through.
 */
public final class KeyBindings {
    /** Group titles in the order the key list shows them; other groups follow in order of appearance. */
    public static final List DEFAULTS = Lists.of(new String[]{"File", "Edit", "View", "Sketch", "Brushes", "Brush", "Sculpt", "Keys"});

    private KeyBindings() {
    }

    /** Runs body when the key is pressed. */
    private static final class Run implements Action2 {
        private final Runnable body;

        Run(Runnable body) {
            this.body = body;
        }

        @Override
        public Object invoke() {
            body.run();
            return Unit.INSTANCE;
        }
    }

    private static KeyBinding bind(String title, String[] keys, String group, boolean enabled, zg0 action) {
        return new KeyBinding(title, Lists.of(keys), group, enabled, action);
    }

    private static KeyBinding tool(CoroutineState session, String title, String key, ToolMode mode) {
        return bind(title, new String[]{key}, "Sketch", true, new Run(() -> session.selectTool(mode)));
    }

    /** The keys of a sketch being edited: its drawing tools and edits, undo and redo, Done and the two lists. */
    public static ArrayList sketchBindings(CoroutineState session, DesignCommands commands, zg0 showSearch, zg0 showKeys) {
        ArrayList list = new ArrayList();
        list.add(tool(session, "Line", "L", ToolMode.Line));
        list.add(tool(session, "Rectangle", "R", ToolMode.Rectangle));
        list.add(tool(session, "Circle", "C", ToolMode.Circle));
        list.add(tool(session, "Arc", "A", ToolMode.Arc));
        list.add(tool(session, "Polygon", "G", ToolMode.Polygon));
        list.add(tool(session, "Slot", "Shift+L", ToolMode.Slot));
        list.add(tool(session, "Spline", "Shift+S", ToolMode.Spline));
        list.add(tool(session, "Ellipse", "Shift+C", ToolMode.Ellipse));
        list.add(tool(session, "Point", "Shift+P", ToolMode.Point));
        list.add(tool(session, "Text", "Shift+T", ToolMode.Text));
        list.add(tool(session, "Dimension", "D", ToolMode.Dimension));
        list.add(tool(session, "Trim", "T", ToolMode.Trim));
        list.add(tool(session, "Extend", "E", ToolMode.Extend));
        list.add(tool(session, "Break", "B", ToolMode.Break));
        list.add(bind("Offset", new String[]{"O"}, "Sketch", true, new Run(session::startOffset)));
        list.add(bind("Round corner", new String[]{"F"}, "Sketch", true, new Run(session::startFillet)));
        list.add(bind("Cut corner", new String[]{"Shift+F"}, "Sketch", true, new Run(session::startChamfer)));
        list.add(bind("Mirror", new String[]{"Shift+M"}, "Sketch", true, new Run(session::mirror)));
        list.add(bind("Construction", new String[]{"X"}, "Sketch", true, new Run(session::toggleConstruction)));
        list.add(bind("Delete", new String[]{"Delete"}, "Edit", true, new Run(session::deleteSelection)));
        list.add(bind("Undo", new String[]{"Ctrl+Z"}, "Edit", session.canUndo(), new Run(session::undo)));
        list.add(bind("Redo", new String[]{"Ctrl+Shift+Z", "Ctrl+Y"}, "Edit", session.canRedo(), new Run(() -> redo(session))));
        list.add(bind("Done", new String[]{"Ctrl+Enter"}, "Sketch", true, new Run(commands::finishPendingPlacement)));
        list.add(bind("Find a tool", new String[]{"S"}, "Keys", true, showSearch));
        list.add(bind("List the keys", new String[]{"?"}, "Keys", true, showKeys));
        return list;
    }

    /** The mirror of CoroutineState.undo: the current sketch goes back on the undo stack. */
    static void redo(CoroutineState session) {
        SketchSnapshot next = (SketchSnapshot) session.redoStack.removeLastOrNull();
        if (next == null) {
            return;
        }
        session.undoStack.addLast(session.sketch.snapshot());
        session.restoreSnapshot(next);
    }

    /** The first binding of bindings that shortcut triggers, or null. */
    public static KeyBinding find(String shortcut, List bindings) {
        for (Object item : bindings) {
            KeyBinding binding = (KeyBinding) item;
            if (binding.matches(shortcut)) {
                return binding;
            }
        }
        return null;
    }

    /** Runs the binding for shortcut; true when one matched and was enabled. */
    public static boolean run(String shortcut, List bindings) {
        return KeyNames.runShortcut(shortcut, bindings);
    }

    /** Bindings by group, the DEFAULTS groups first, each group in the bindings' order. */
    public static Map grouped(List bindings) {
        LinkedHashMap groups = new LinkedHashMap();
        for (Object name : DEFAULTS) {
            groups.put(name, new ArrayList());
        }
        for (Object item : bindings) {
            KeyBinding binding = (KeyBinding) item;
            ((List) groups.computeIfAbsent(binding.group, key -> new ArrayList())).add(binding);
        }
        groups.values().removeIf(group -> ((List) group).isEmpty());
        return groups;
    }
}
