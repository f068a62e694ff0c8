package unnamed;

import androidx.compose.runtime.MutableState;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * The Export side panel of the model screen (Export… in the main menu, Ctrl+E), built with the
 * tool panels' pieces (ToolMenus) as the first commit's BodyGroupContent lays it out.
 */
public final class ExportPanel {
    private ExportPanel() {
    }

    /**
     * Export (the manual's Files chapter): the format (STL, 3MF, OBJ, STEP, IGES), the mesh detail
     * (Fine, Medium, Coarse) for the mesh formats only, the bodies ("All shown bodies" is an empty
     * choice), then "Export <format>…", which hands an ExportTarget to share (DesignCommands.exportDesign:
     * the create-document picker, then the file); Share… sends a 3MF to another app (export with no
     * destination), and one button per hand-off target does the same to that target.
     */
    public static void exportPanel(SketchEditor sketch, Action2 close, List targets, Callback2 export, Callback1 share, UiComposer composer, int changed) {
        hi0 c0 = MatSupport.composer(composer);
        c0.startReplaceableGroup(-1302301);
        MutableState<Object> format = (MutableState<Object>) remembered(c0, () -> MutableStateOf.create(0));
        MutableState<Object> detail = (MutableState<Object>) remembered(c0, () -> MutableStateOf.create(0));
        MutableState<Object> chosen = (MutableState<Object>) remembered(c0, () -> MutableStateOf.create(new LinkedHashSet<String>()));
        c0.endReplaceableGroup();
        ModelFormat[] formats = ModelFormat.values();
        int formatIndex = ((Number) format.getValue()).intValue();
        // The detail counts for the mesh formats (the first three) only; STEP and IGES are exact.
        int quality = formatIndex < 3 ? ((Number) detail.getValue()).intValue() : 0;
        Set<String> bodies = (Set<String>) chosen.getValue();
        Panels.sheet(composer, "Export", close, c -> {
            MatSupport.row(c, null, null, UiConstants.CENTER_VERTICALLY, ToolMenus.content(r -> {
                for (ModelFormat f : formats) {
                    ToolMenus.button(r, (f.ordinal() == formatIndex ? "\u25cf " : "\u25cb ") + f.label, () -> format.setValue(f.ordinal()));
                }
            }));
            if (formatIndex < 3) {
                MatSupport.row(c, null, null, UiConstants.CENTER_VERTICALLY, ToolMenus.content(r -> {
                    String[] details = {"Fine", "Medium", "Coarse"};
                    for (int i = 0; i < details.length; i++) {
                        int index = i;
                        ToolMenus.button(r, (i == quality ? "\u25cf " : "\u25cb ") + details[i], () -> detail.setValue(index));
                    }
                }));
            }
            // The box and its label are drawn apart, so the label reads "All shown bodies" either way.
            MatSupport.row(c, null, null, UiConstants.CENTER_VERTICALLY, ToolMenus.content(r -> {
                ToolMenus.text(r, bodies.isEmpty() ? "\u2611" : "\u2610", null, false);
                ToolMenus.button(r, "All shown bodies", () -> chosen.setValue(new LinkedHashSet<String>()));
            }));
            for (Object body : sketch.getBodies()) {
                if (!(body instanceof Item2)) {
                    continue;
                }
                String name = ((Item2) body).name;
                ToolMenus.button(c, (bodies.contains(name) ? "\u2611 " : "\u2610 ") + sketch.displayName(name), () -> {
                    Set<String> next = new LinkedHashSet<>(bodies);
                    if (!next.remove(name)) {
                        next.add(name);
                    }
                    chosen.setValue(next);
                });
            }
            List<String> picked = new ArrayList<>(bodies);
            String label = formats[formatIndex].label;
            ToolMenus.button(c, "Export " + label + "\u2026", () -> share.invoke(new ExportTarget(quality, label, picked)));
            ToolMenus.text(c, "Send to a slicer", null, true);
            for (Object target : targets) {
                ToolMenus.button(c, "Open in " + target, () -> export.invoke(String.valueOf(target), new ExportTarget(quality, "3MF", picked)));
            }
            ToolMenus.button(c, "Share\u2026", () -> export.invoke(null, new ExportTarget(quality, "3MF", picked)));
        });
    }

    /** The composer's remembered value at this place, made by create the first time. */
    static Object remembered(hi0 c, java.util.function.Supplier<Object> create) {
        Object value = c.rememberedValue();
        if (value == Slots.EMPTY) {
            value = create.get();
            c.updateRememberedValue(value);
        }
        return value;
    }
}
