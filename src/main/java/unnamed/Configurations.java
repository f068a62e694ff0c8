package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashSet;

/**
 * The configurations row at the top of the Parameters panel (the first commit's
 * SheetSettingsContent kind 1, whose frame doesn't build yet): a chip per configuration (a tap
 * switches to it: ActionCallback kind 1), Update while the chosen one differs from the design
 * (kind 2), "Save as a configuration" (or "Save as new" once there is one), which asks for a name
 * in place and keeps the current values and switched-off steps under it (kind 2 with the new
 * name), and the chosen one's delete button, "Remove <name>" (kind 3). See UserManual's
 * "Parameters and configurations".
 */
public final class Configurations {
    private Configurations() {
    }

    /** The Parameters panel of the model screen: the configurations row, then the parameters. */
    public static void parametersPanel(SketchEditor sketch, DesignCommands commands, Action2 close, UiComposer composer, int changed) {
        hi0 c0 = MatSupport.composer(composer);
        c0.startReplaceableGroup(-1302301);
        MutableStateImpl saving = (MutableStateImpl) MatSupport.remember(c0, () -> new MutableStateImpl(Boolean.FALSE));
        androidx.compose.runtime.MutableState<Object> name = (androidx.compose.runtime.MutableState<Object>) MatSupport.remember(c0, () -> MutableStateOf.create(""));
        MutableStateImpl adding = (MutableStateImpl) MatSupport.remember(c0, () -> new MutableStateImpl(Boolean.FALSE));
        c0.endReplaceableGroup();
        Panels.sheet(composer, "Parameters", close, c -> {
            row(c, sketch, saving, name);
            java.util.List parameters = sketch.items.values;
            if (parameters.isEmpty()) {
                ToolMenus.text(c, "No parameters yet", null, false);
            }
            java.util.LinkedHashMap values = NodeInvalidator.evaluate(parameters);
            for (int i = 0; i < parameters.size(); i++) {
                Parameter parameter = (Parameter) parameters.get(i);
                Object value = values.get(parameter.name);
                ToolMenus.text(c, parameter.name + " = " + parameter.expression + "   " + (value == null ? "?" : ToolMenus.display(value)), null, false);
                // The first commit's remove button (its icon reads "Remove <name>"): the list without this row.
                int index = i;
                ToolMenus.button(c, "Remove " + parameter.name, () -> {
                    ArrayList rest = new ArrayList(parameters);
                    rest.remove(index);
                    sketch.setParameters(rest);
                });
            }
            addRow(c, sketch, adding);
            // The first commit's CSV tasks: kind 10 writes Parameters.csv, kind 11 reads one back.
            ToolMenus.button(c, "Save as CSV", () -> new ActionTask(parameters, commands, (byte) 10).invoke());
            ToolMenus.button(c, "Read CSV", () -> new ActionTask(commands, sketch, (byte) 11).invoke());
        });
    }

    /** The chips and buttons of the configurations; saving is the flag of the name field. */
    static void row(hi0 c, SketchEditor editor, MutableStateImpl saving, androidx.compose.runtime.MutableState<Object> name) {
        // A snapshot read: the row redraws after each build (every configuration change is one).
        editor.ensureUpToDate();
        ItemStore store = editor.store;
        ArrayList<String> names = new ArrayList<>();
        for (Object o : store.configurations) {
            names.add(((Configuration) o).name);
        }
        String chosen = store.selectedName;
        c.startReplaceableGroup(-1302302);
        for (String n : names) {
            ToolMenus.button(c, n, () -> new ActionCallback((byte) 1, editor, n).invoke());
        }
        c.endReplaceableGroup();
        Configuration current = find(store, chosen);
        if (current != null && differs(current, store)) {
            ToolMenus.button(c, "Update", () -> new ActionCallback((byte) 2, editor, chosen).invoke());
        }
        boolean asking = Boolean.TRUE.equals(saving.getValue());
        c.startReplaceableGroup(asking ? -1302303 : -1302304);
        if (!asking) {
            ToolMenus.button(c, names.isEmpty() ? "Save as a configuration" : "Save as new", () -> {
                name.setValue("");
                saving.setValue(Boolean.TRUE);
            });
        } else {
            field(c, "Name", name);
            // The first commit's name setter (TitleSetter kind 3): a name that isn't blank keeps
            // the configuration under it (a name in use takes that one over); asking ends either way.
            ToolMenus.button(c, "OK", () -> new TitleSetter(editor, saving, (byte) 3).invoke(String.valueOf(name.getValue())));
            ToolMenus.button(c, "Cancel", () -> saving.setValue(Boolean.FALSE));
        }
        c.endReplaceableGroup();
        if (current != null) {
            ToolMenus.button(c, "Remove " + chosen, () -> new ActionCallback((byte) 3, editor, chosen).invoke());
        }
    }

    /**
     * "Add a parameter" (the first commit's button: ActionFunction kind 3 switches adding on), then
     * a name and a value; Add puts it at the end of the list, or gives a parameter of that name the
     * new value, as Read CSV does. A name is kept only in the form Read CSV takes (letters, digits
     * and _, not starting with a digit, no unit word), with a value.
     */
    static void addRow(hi0 c, SketchEditor sketch, MutableStateImpl adding) {
        c.startReplaceableGroup(-1302305);
        androidx.compose.runtime.MutableState<Object> name = (androidx.compose.runtime.MutableState<Object>) MatSupport.remember(c, () -> MutableStateOf.create(""));
        androidx.compose.runtime.MutableState<Object> expression = (androidx.compose.runtime.MutableState<Object>) MatSupport.remember(c, () -> MutableStateOf.create(""));
        c.endReplaceableGroup();
        boolean open = Boolean.TRUE.equals(adding.getValue());
        c.startReplaceableGroup(open ? -1302306 : -1302307);
        if (!open) {
            ToolMenus.button(c, "Add a parameter", () -> {
                name.setValue("");
                expression.setValue("");
                new ActionFunction(adding, (byte) 3).invoke();
            });
        } else {
            field(c, "Name", name);
            field(c, "Value", expression);
            ToolMenus.button(c, "Add", () -> {
                String n = String.valueOf(name.getValue()).trim();
                String e = String.valueOf(expression.getValue()).trim();
                if (!n.matches("[A-Za-z_][A-Za-z0-9_]*") || java.util.Arrays.asList("mm", "cm", "m", "in", "deg").contains(n.toLowerCase(java.util.Locale.ROOT)) || e.isEmpty()) {
                    return;
                }
                ArrayList list = new ArrayList(sketch.items.values);
                int at = -1;
                for (int i = 0; i < list.size() && at < 0; i++) {
                    at = ((Parameter) list.get(i)).name.equals(n) ? i : -1;
                }
                if (at < 0) {
                    list.add(new Parameter(n, e));
                } else {
                    list.set(at, new Parameter(n, e));
                }
                adding.setValue(Boolean.FALSE);
                sketch.setParameters(list);
            });
            ToolMenus.button(c, "Cancel", () -> adding.setValue(Boolean.FALSE));
        }
        c.endReplaceableGroup();
    }

    /** A labelled one-line text field over state. */
    static void field(hi0 c, String label, androidx.compose.runtime.MutableState<Object> state) {
        ToolMenus.text(c, label, null, false);
        TextFields.basicTextField(state.getValue(), (kotlin.jvm.functions.Function1<Object, Object>) value -> {
            state.setValue(TextFields.textOf(value));
            return kotlin.Unit.INSTANCE;
        }, ModifierUtils.fillWidth, true, null, null, null, true, 1, 1, null, null, null, null, c, 0, 0, 0);
    }

    static Configuration find(ItemStore store, String name) {
        if (name == null) {
            return null;
        }
        for (Object o : store.configurations) {
            if (o instanceof Configuration && ((Configuration) o).name.equals(name)) {
                return (Configuration) o;
            }
        }
        return null;
    }

    /** Whether the design's parameter expressions or switched-off steps are not those of the configuration. */
    static boolean differs(Configuration configuration, ItemStore store) {
        Configuration now = ActionCallback.snapshot(configuration.name, store);
        return !configuration.parameters.equals(now.parameters) || !new LinkedHashSet(configuration.suppressed).equals(now.suppressed);
    }
}
