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
        c0.endReplaceableGroup();
        Panels.sheet(composer, "Parameters", close, c -> {
            row(c, sketch, saving, name);
            java.util.List parameters = sketch.items.values;
            if (parameters.isEmpty()) {
                ToolMenus.text(c, "No parameters yet", null, false);
            }
            for (Object parameter : parameters) {
                ToolMenus.text(c, String.valueOf(parameter), null, false);
            }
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
            ToolMenus.text(c, "Name", null, false);
            TextFields.basicTextField(name.getValue(), (kotlin.jvm.functions.Function1<Object, Object>) value -> {
                name.setValue(TextFields.textOf(value));
                return kotlin.Unit.INSTANCE;
            }, ModifierUtils.fillWidth, true, null, null, null, true, 1, 1, null, null, null, null, c, 0, 0, 0);
            ToolMenus.button(c, "OK", () -> {
                String entered = String.valueOf(name.getValue()).trim();
                saving.setValue(Boolean.FALSE);
                // A blank name keeps nothing; a name in use takes that configuration over.
                if (!entered.isEmpty()) {
                    new ActionCallback((byte) 2, editor, entered).invoke();
                }
            });
            ToolMenus.button(c, "Cancel", () -> saving.setValue(Boolean.FALSE));
        }
        c.endReplaceableGroup();
        if (current != null) {
            ToolMenus.button(c, "Remove " + chosen, () -> new ActionCallback((byte) 3, editor, chosen).invoke());
        }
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
