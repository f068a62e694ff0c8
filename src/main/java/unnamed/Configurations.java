package unnamed;

import java.util.ArrayList;

/**
 * The Parameters panel (Inspect \u25b8 Parameters): the app's panel, SheetSettingsContent
 * kind 1 (a chip per configuration, which switches to it: ActionCallback kind 1; Update while the
 * chosen one differs from the design: kind 2; "Save as a configuration" or "Save as new"; the chosen
 * one's remove icon, "Remove <name>": kind 3; "No parameters yet" or a row per parameter with its
 * expression field, the value it comes to and its remove icon; "Add a parameter"; "Save as CSV" and
 * "Read CSV"), and under it what that panel asks for in place: the new configuration's name (OK:
 * TitleSetter kind 3) and the new parameter's name and value. See UserManual's "Parameters and
 * configurations".
 */
public final class Configurations {
    private Configurations() {
    }

    /** The Parameters panel of the model screen: the app's panel, then the name or parameter being added. */
    public static void parametersPanel(SketchEditor sketch, DesignCommands commands, Action2 close, UiComposer composer, int changed) {
        hi0 c0 = MatSupport.composer(composer);
        c0.startReplaceableGroup(-1302301);
        MutableStateImpl saving = (MutableStateImpl) MatSupport.remember(c0, () -> new MutableStateImpl(Boolean.FALSE));
        androidx.compose.runtime.MutableState<Object> name = (androidx.compose.runtime.MutableState<Object>) MatSupport.remember(c0, () -> MutableStateOf.create(""));
        MutableStateImpl adding = (MutableStateImpl) MatSupport.remember(c0, () -> new MutableStateImpl(Boolean.FALSE));
        c0.endReplaceableGroup();
        Panels.sheet(composer, "Parameters", close, c -> {
            // A snapshot read: the panel redraws after each build (every configuration change is one).
            sketch.ensureUpToDate();
            java.util.List parameters = sketch.items.values;
            java.util.LinkedHashMap values = NodeInvalidator.evaluate(parameters);
            new SheetSettingsContent(sketch, parameters, saving, values, adding, commands).invoke(c, Integer.valueOf(0));
            nameRow(c, sketch, saving, name);
            addRow(c, sketch, adding);
        });
    }

    /**
     * The new configuration's name, while the panel's "Save as a configuration" / "Save as new"
     * asks for it (saving): OK hands it to the app's TitleSetter kind 3 (a name that isn't
     * blank keeps the current values and switched-off steps under it; a name in use takes that
     * configuration over), Cancel keeps nothing; either ends the asking.
     */
    static void nameRow(hi0 c, SketchEditor editor, MutableStateImpl saving, androidx.compose.runtime.MutableState<Object> name) {
        boolean asking = Boolean.TRUE.equals(saving.getValue());
        c.startReplaceableGroup(asking ? -1302303 : -1302304);
        if (asking) {
            field(c, "Name", name);
            ToolMenus.button(c, "OK", () -> {
                String typed = String.valueOf(name.getValue());
                name.setValue("");
                new TitleSetter(editor, saving, (byte) 3).invoke(typed);
            });
            ToolMenus.button(c, "Cancel", () -> {
                name.setValue("");
                saving.setValue(Boolean.FALSE);
            });
        }
        c.endReplaceableGroup();
    }

    /**
     * The new parameter's name and value, while the panel's "Add a parameter" (ActionFunction kind
     * 3) has switched adding on; Add puts it at the end of the list, or gives a parameter of that
     * name the new value, as Read CSV does. A name is kept only in the form Read CSV takes (letters,
     * digits and _, not starting with a digit, no unit word), with a value.
     */
    static void addRow(hi0 c, SketchEditor sketch, MutableStateImpl adding) {
        c.startReplaceableGroup(-1302305);
        androidx.compose.runtime.MutableState<Object> name = (androidx.compose.runtime.MutableState<Object>) MatSupport.remember(c, () -> MutableStateOf.create(""));
        androidx.compose.runtime.MutableState<Object> expression = (androidx.compose.runtime.MutableState<Object>) MatSupport.remember(c, () -> MutableStateOf.create(""));
        c.endReplaceableGroup();
        boolean open = Boolean.TRUE.equals(adding.getValue());
        c.startReplaceableGroup(open ? -1302306 : -1302307);
        if (open) {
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
                name.setValue("");
                expression.setValue("");
                adding.setValue(Boolean.FALSE);
                sketch.setParameters(list);
            });
            ToolMenus.button(c, "Cancel", () -> {
                name.setValue("");
                expression.setValue("");
                adding.setValue(Boolean.FALSE);
            });
        }
        c.endReplaceableGroup();
    }

    /** A labelled one-line text field over state. */
    static void field(hi0 c, String label, androidx.compose.runtime.MutableState<Object> state) {
        ToolMenus.text(c, label, null, false);
        Panels.field(c, state, SizeModifiers.FILL_MAX_WIDTH);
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

}
