package unnamed;

/**
 * The sketch editor's menus and tool panels (R8 holder of composables). Only what this build's
 * callers reach is here so far.
 */
public final class EditorMenus {
    private EditorMenus() {
    }

    /** The empty Modifier (Modifier.Companion) the menus' rows and buttons build their modifiers on. */
    public static final Modifier2 contentModifier = EmptyModifier2.INSTANCE;

    /**
     * The key of each sketch tool, as its button's badge shows it while a keyboard is attached: the
     * keys KeyBindings.sketchBindings binds to the tools (keep the two alike).
     */
    public static final java.util.Map hints = hints();

    private static java.util.Map hints() {
        java.util.Map keys = new java.util.EnumMap(ToolMode.class);
        keys.put(ToolMode.Line, "L");
        keys.put(ToolMode.Rectangle, "R");
        keys.put(ToolMode.Circle, "C");
        keys.put(ToolMode.Arc, "A");
        keys.put(ToolMode.Polygon, "G");
        keys.put(ToolMode.Slot, "Shift+L");
        keys.put(ToolMode.Spline, "Shift+S");
        keys.put(ToolMode.Ellipse, "Shift+C");
        keys.put(ToolMode.Point, "Shift+P");
        keys.put(ToolMode.Text, "Shift+T");
        keys.put(ToolMode.Dimension, "D");
        keys.put(ToolMode.Trim, "T");
        keys.put(ToolMode.Extend, "E");
        keys.put(ToolMode.Break, "B");
        return java.util.Collections.unmodifiableMap(keys);
    }

    /**
     * The font the text sheet starts with: the one last applied (SettingsApplier keeps it), first
     * the first of ScreenModel.fontNames.
     */
    public static String defaultLabel = "Sans";

    /**
     * The menu of a sketch session's state (session, two actions). Named only by its restart lambda
     * (DispatchLambda kind 20), which nothing constructs; the body is not in this build.
     */
    public static void StateMenu(Object session, Object first, Object second, Object composer, int changed) {
        throw new UnsupportedOperationException("EditorMenus.StateMenu: body lacking (only DispatchLambda kind 20 names it)");
    }

    /**
     * A sketch session's properties panel (the session's state, a flag). Named only by its restart
     * lambda (FlaggedInvoker kind 3), which nothing constructs; the body is not in this build.
     */
    public static void propertiesPanel(Object state, boolean flag, Object composer, int changed) {
        throw new UnsupportedOperationException("EditorMenus.propertiesPanel: body lacking (only FlaggedInvoker kind 3 names it)");
    }

    /**
     * The open sketch tool's own choices, one tappable label each, the one in use in brackets:
     * rectangle (corners, centre, three points), circle, arc, spline (through or control points)
     * and slot (where its dimensions sit). Other tools have none.
     */
    public static void shapeSpecificMenu(CoroutineState session, Object composer, int changed) {
        hi0 c = MatSupport.composer(composer);
        ToolMode tool = session.getTool();
        c.startReplaceGroup(1184000 + tool.ordinal());
        switch (tool) {
            case Rectangle:
                choices(c, RectangleMode.values(), session.numericEntry);
                break;
            case Circle:
                choices(c, ArcMode.CIRCLE, session.arcMode);
                break;
            case Arc:
                choices(c, EndMode.values(), session.endMode);
                break;
            case Spline:
                choices(c, SplineType.values(), session.splineType);
                break;
            case Slot:
                choices(c, DimensionPlacement.values(), session.dimensionPlacement);
                break;
            default:
                break;
        }
        c.endGroup(false);
    }

    private static void choices(hi0 c, Enum[] values, StateHolder2 state) {
        DesignContent.row(c, r -> {
            Object current = state.getValue();
            for (Enum value : values) {
                String label = labelOf(value);
                DesignContent.button(r, value == current ? "[" + label + "]" : label, () -> state.setValue(value));
            }
        });
    }

    /** The enum's label field when it has one, else its name. */
    private static String labelOf(Enum value) {
        try {
            return String.valueOf(value.getClass().getField("label").get(value));
        } catch (ReflectiveOperationException e) {
            return value.name();
        }
    }

    /**
     * The sizes typed while drawing (the session's NumericEntry): each field's name and text, the
     * one taking the typing in brackets; nothing while no entry is open.
     */
    public static void lengthLabel(CoroutineState session, Object composer, int changed) {
        hi0 c = MatSupport.composer(composer);
        NumericEntry entry = session.getCurrentEntry();
        c.startReplaceGroup(entry == null ? 1184100 : 1184101);
        if (entry != null) {
            DesignContent.row(c, r -> {
                int at = entry.position.get();
                for (int i = 0; i < entry.inputs.size(); i++) {
                    String name = i < entry.labels.size() ? String.valueOf(entry.labels.get(i)) : "";
                    String field = name + " " + entry.inputs.get(i);
                    DesignContent.text(r, i == at ? "[" + field + "]" : field, i == at);
                }
            });
        }
        c.endGroup(false);
    }

    /**
     * The sketch tools of one group (ToolMode values) one under another, the one in use in
     * brackets; tapping one makes it the tool in use.
     */
    public static void shapeToolList(CoroutineState session, java.util.List tools, Object composer, int changed) {
        hi0 c = MatSupport.composer(composer);
        DesignContent.column(c, k -> {
            Object current = session.getTool();
            for (Object item : tools) {
                if (item instanceof ToolMode) {
                    ToolMode mode = (ToolMode) item;
                    DesignContent.button(k, mode == current ? "[" + mode.label + "]" : mode.label, () -> session.setTool(mode));
                } else {
                    DesignContent.text(k, String.valueOf(item), false);
                }
            }
        });
    }

    /** The polygon tool's side count (3 to 64) with a button each way. */
    public static void polygonSidesPicker(CoroutineState session, Object composer, int changed) {
        hi0 c = MatSupport.composer(composer);
        DesignContent.row(c, r -> {
            ProgressHolder sides = session.invalidationCounter;
            int count = Math.max(3, Math.min(64, sides.get()));
            DesignContent.button(r, "\u2212", () -> sides.set(Math.max(3, Math.min(64, sides.get()) - 1)));
            DesignContent.text(r, count + " sides", false);
            DesignContent.button(r, "+", () -> sides.set(Math.min(64, Math.max(3, sides.get()) + 1)));
        });
    }

    /**
     * One item of the sketch's row (ConstrainScreenContent) as a button: its name, in brackets
     * while it is on (the tool in hand). The colour (the last item's accent) and the wide flag
     * (names beside icons) don't change what this plain button shows.
     */
    public static void menuItemRow(ScreenItem item, boolean wide, long color, Object composer, int changed, int defaults) {
        DesignContent.button(MatSupport.composer(composer), item.shown(), item.action);
    }

    /**
     * A group of the sketch's row (Constrain, Change, Copy and move, Bring in): a button with the
     * group's name that opens the items above it (\u25be closed, \u25b4 open); tapping an item
     * closes the group and runs it. A group with nothing in it for what is picked isn't shown.
     */
    public static void expandableSection(String label, IconImage icon, java.util.List items, boolean wide, Object composer, int changed, int defaults) {
        hi0 c = MatSupport.composer(composer);
        androidx.compose.runtime.Composer real = UiComposer.unwrap(c);
        real.startReplaceGroup(1184200);
        MutableState open = (MutableState) MatSupport.remember(c, () -> MutableStateOf.mutableStateOf(Boolean.FALSE));
        boolean isOpen = (Boolean) open.getValue() && !items.isEmpty();
        real.startReplaceGroup(items.isEmpty() ? 1184201 : 1184202);
        if (!items.isEmpty()) {
            DesignContent.column(c, k -> {
                if (isOpen) {
                    for (Object entry : items) {
                        ScreenItem item = (ScreenItem) entry;
                        DesignContent.button(k, item.shown(), () -> {
                            open.setValue(Boolean.FALSE);
                            item.action.run();
                        });
                    }
                }
                DesignContent.button(k, label + (isOpen ? " \u25b4" : " \u25be"), () -> open.setValue(!isOpen));
            });
        }
        real.endReplaceGroup();
        real.endReplaceGroup();
    }
}
