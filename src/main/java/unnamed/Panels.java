package unnamed;

import androidx.compose.runtime.MutableState;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * The side panels of the design screen (DesignPanels.showSidePanel picks one by name) and its text
 * dialog. Each is a column: a title row with a Close button (the close action given), then its rows,
 * built with the same pieces as the tool panels (ToolMenus: text, tap-to-choose buttons,
 * SettingFields for numbers and yes/no). What they show and change is the editor's own state:
 * the measure results, the check modes and their sizes, the section, the parameters, the parts,
 * the kept versions (see UserManual's Inspect, Parameters and Files chapters).
 */
public final class Panels {
    private Panels() {
    }

    /**
     * The parts list down the left (the layers button opens and closes it): the body list (bodies
     * under their component groups with eye, size, colour and menu, then the construction planes:
     * SwitchableComposeLambda kind 1, over the built bodies), or, while a body is being renamed (its
     * menu's Rename…), the Rename dialog in its place.
     */
    public static void toolPanel(SketchEditor sketch, Action2 close, UiComposer composer, int changed) {
        hi0 c0 = MatSupport.composer(composer);
        c0.startReplaceableGroup(-1302115);
        unnamed.MutableState expandedGroups = (unnamed.MutableState) MatSupport.remember(c0, () -> StateUtils.mutableStateOf(Collections.emptySet()));
        unnamed.MutableState selectedToggles = (unnamed.MutableState) MatSupport.remember(c0, () -> StateUtils.mutableStateOf(Collections.emptySet()));
        unnamed.MutableState nextGroupName = (unnamed.MutableState) MatSupport.remember(c0, () -> StateUtils.mutableStateOf(null));
        c0.endReplaceableGroup();
        Object renaming = sketch.renaming.getValue();
        // Each branch in its own group, so switching between them replaces the content.
        c0.startReplaceableGroup(renaming == null ? -1302116 : -1302117);
        if (renaming == null) {
            sheet(composer, "Parts", close, c -> {
                List bodies = sketch.getBodies();
                new SwitchableComposeLambda(new ArrayList(bodies), sketch, expandedGroups, selectedToggles, nextGroupName, (byte) 1).invoke(c, 0);
            });
        } else {
            // The dialog takes the panel's place until OK or Cancel.
            String body = (String) renaming;
            textInputDialog("Rename", sketch.displayName(body), new Action2() {
                @Override
                public Object invoke() {
                    sketch.renaming.setValue(null);
                    return kotlin.Unit.INSTANCE;
                }
            }, new Callback1() {
                @Override
                public Object invoke(Object name) {
                    sketch.renaming.setValue(null);
                    sketch.setLabel(body, (String) name);
                    return kotlin.Unit.INSTANCE;
                }
            }, composer, 0);
        }
        c0.endReplaceableGroup();
    }

    /** Measure: the sizes of what is picked, and the weight in the chosen material. */
    public static void measurePanel(SketchEditor sketch, Action2 close, UiComposer composer, int changed) {
        sheet(composer, "Measure", close, c -> {
            List lines = (List) sketch.measureResult.getValue();
            if (lines == null || lines.isEmpty()) {
                ToolMenus.text(c, "Tap faces and edges to measure them.", null, false);
            } else {
                for (Object line : lines) {
                    ToolMenus.text(c, String.valueOf(line), null, false);
                }
            }
            List materials = IconRenderers.units;
            int index = ((Number) sketch.selectedUnit.getValue()).intValue();
            if (!materials.isEmpty()) {
                Pair material = (Pair) materials.get(Math.floorMod(index, materials.size()));
                // Tapping moves to the next material, back to the first after the last.
                ToolMenus.button(c, "Material: " + material.first + "  \u25b8",
                        () -> sketch.selectedUnit.setValue((index + 1) % materials.size()));
            }
        });
    }

    /** Section: cuts the view through on a plane; the other half can be kept instead. */
    public static void sectionPanel(SketchEditor sketch, Action2 close, UiComposer composer, int changed) {
        sheet(composer, "Section", close, c -> {
            boolean shown = Boolean.TRUE.equals(sketch.sectionShown.getValue());
            ToolMenus.button(c, shown ? "Hide the section" : "Show the section", () -> sketch.sectionShown.setValue(!shown));
            ToolMenus.row(c, ToolMenus.s("Keep the other side", sketch.keepOtherSide));
        });
    }

    /** Print check: overhangs steeper than Steepest, walls thinner than Thinnest. */
    public static void printCheckPanel(SketchEditor sketch, Action2 close, UiComposer composer, int changed) {
        sheet(composer, "Print check", close, c -> {
            modeButton(c, sketch, "Overhangs", 1);
            modeButton(c, sketch, "Thin walls", 2);
            ToolMenus.row(c, ToolMenus.s("Steepest", sketch.steepest));
            ToolMenus.row(c, ToolMenus.s("Thinnest", sketch.thinnest));
        });
    }

    /** Surface check: zebra stripes, curvature against a radius, or draft against a pull direction. */
    public static void surfaceCheckPanel(SketchEditor sketch, Action2 close, UiComposer composer, int changed) {
        sheet(composer, "Surface check", close, c -> {
            modeButton(c, sketch, "Zebra", 3);
            modeButton(c, sketch, "Curvature", 4);
            modeButton(c, sketch, "Draft", 5);
            int mode = sketch.getMode();
            if (mode == 3) {
                ToolMenus.row(c, ToolMenus.s("Stripes", sketch.stripes));
            } else if (mode == 4) {
                ToolMenus.row(c, ToolMenus.s("Radius", sketch.radius));
            } else if (mode == 5) {
                ToolMenus.row(c, ToolMenus.s("Least draft", sketch.leastDraft));
                ToolMenus.row(c, ToolMenus.s("The other way", sketch.otherWay));
            }
        });
    }

    /** Interference: the pairs of bodies whose extents overlap, and by how much (mm\u00b3 of overlap). */
    public static void interferencePanel(SketchEditor sketch, Action2 close, UiComposer composer, int changed) {
        sheet(composer, "Interference", close, c -> {
            List bodies = sketch.getBodies();
            int found = 0;
            for (int i = 0; i < bodies.size(); i++) {
                for (int j = i + 1; j < bodies.size(); j++) {
                    if (!(bodies.get(i) instanceof Item2) || !(bodies.get(j) instanceof Item2)) {
                        continue;
                    }
                    Item2 a = (Item2) bodies.get(i);
                    Item2 b = (Item2) bodies.get(j);
                    double overlap = overlap(GeometryKernel.CORE.boundingBox(a.handle), GeometryKernel.CORE.boundingBox(b.handle));
                    if (overlap > 0) {
                        found++;
                        ToolMenus.text(c, a.name + " and " + b.name + ": " + String.format(Locale.ROOT, "%.1f mm\u00b3", overlap), null, false);
                    }
                }
            }
            if (found == 0) {
                ToolMenus.text(c, "No bodies overlap.", null, false);
            }
        });
    }

    /** Parameters: the table of named values (name = expression). */
    public static void parametersPanel(SketchEditor sketch, DesignCommands commands, Action2 close, UiComposer composer, int changed) {
        sheet(composer, "Parameters", close, c -> {
            List parameters = sketch.items.values;
            if (parameters.isEmpty()) {
                ToolMenus.text(c, "No parameters yet.", null, false);
            }
            for (Object parameter : parameters) {
                ToolMenus.text(c, String.valueOf(parameter), null, false);
            }
        });
    }

    /** Insert a design: one button per design in the projects folder, and Update inserted ones. */
    public static void insertPanel(ArrayList names, Callback1 insertDesign, Action2 updateLinks, Action2 close, UiComposer composer, int changed) {
        sheet(composer, "Insert a design", close, c -> {
            for (Object name : names) {
                ToolMenus.button(c, String.valueOf(name), () -> insertDesign.invoke(name));
            }
            if (names.isEmpty()) {
                ToolMenus.text(c, "No other designs in the projects folder.", null, false);
            }
            ToolMenus.button(c, "Update inserted ones", updateLinks::invoke);
        });
    }

    /** The parts list: every body of the design. */
    public static void partsListPanel(SketchEditor sketch, Action2 close, UiComposer composer, int changed) {
        sheet(composer, "Parts list", close, c -> bodyRows(c, sketch));
    }

    /** Versions: the kept copies of the design; Keep this version adds one named after today. */
    public static void versionsPanel(SketchEditor sketch, String name, Action2 today, Action2 close, UiComposer composer, int changed) {
        sheet(composer, name == null ? "Versions" : "Versions of " + name, close, c -> {
            KeptVersions versions = sketch.state;
            ToolMenus.button(c, "Keep this version", () -> versions.keep(sketch, String.valueOf(today.invoke())));
            for (KeptEntry entry : new ArrayList<>(versions.kept)) {
                ToolMenus.button(c, entry.name + (entry.detail == null ? "" : "  " + entry.detail), () -> versions.restore(sketch, entry));
            }
        });
    }

    /**
     * Export of all shown bodies. Sending to a slicer: export (destination, ExportTarget) hands a 3MF
     * to the app named by each target (the hand-offs, "Open in ..."), or with a null destination to
     * the share sheet ("Share…"); share (ExportTarget) writes a file through the picker.
     */
    public static void exportPanel(SketchEditor sketch, Action2 close, List targets, Callback2 export, Callback1 share, UiComposer composer, int changed) {
        sheet(composer, "Export", close, c -> {
            ToolMenus.text(c, "All shown bodies", null, false);
            ToolMenus.text(c, "Send to a slicer", null, true);
            for (Object target : targets) {
                ToolMenus.button(c, "Open in " + target, () -> export.invoke(String.valueOf(target), new ExportTarget(0, "3MF", Collections.emptyList())));
            }
            ToolMenus.button(c, "Share\u2026", () -> export.invoke(null, new ExportTarget(0, "3MF", Collections.emptyList())));
        });
    }

    /** A dialog asking for a text (a name): the field starts at initial; OK hands the text on, Cancel closes. */
    public static void textInputDialog(String title, String initial, Action2 cancel, Callback1 confirm, UiComposer composer, int changed) {
        hi0 c = MatSupport.composer(composer);
        c.startReplaceableGroup(title.hashCode());
        Object remembered = c.rememberedValue();
        if (remembered == Slots.EMPTY) {
            remembered = MutableStateOf.create(initial == null ? "" : initial);
            c.updateRememberedValue(remembered);
        }
        MutableState<Object> text = (MutableState<Object>) remembered;
        c.endReplaceableGroup();
        sheet(composer, title, cancel, k -> {
            TextFields.basicTextField(text.getValue(), (kotlin.jvm.functions.Function1<Object, Object>) value -> {
                text.setValue(TextFields.textOf(value));
                return kotlin.Unit.INSTANCE;
            }, null, true, null, null, null, true, 1, 1, null, null, null, null, k, 0, 0, 0);
            ToolMenus.button(k, "OK", () -> confirm.invoke(String.valueOf(text.getValue()).trim()));
        });
    }

    // ---- the pieces

    /** The panel frame: the title with Close beside it, then body. */
    static void sheet(UiComposer composer, String title, Action2 close, ToolMenus.Body body) {
        hi0 c = MatSupport.composer(composer);
        MatSupport.column(c, Equality.padding(EmptyModifier2.INSTANCE, 12.0F), null, null, ToolMenus.content(k -> {
            MatSupport.row(k, null, null, UiConstants.CENTER_VERTICALLY, ToolMenus.content(r -> {
                ToolMenus.text(r, title, Equality.padding(EmptyModifier2.INSTANCE, 0.0F, 4.0F), true);
                ToolMenus.button(r, "Close", close::invoke);
            }));
            body.compose(k);
        }));
    }

    /** A check mode's button; the mode in use is marked. */
    static void modeButton(hi0 c, SketchEditor sketch, String label, int mode) {
        boolean on = sketch.getMode() == mode;
        ToolMenus.button(c, (on ? "\u25cf " : "\u25cb ") + label, () -> {
            sketch.setCheckMode(on ? 0 : mode);
            if (on) {
                sketch.clearHighlights();
            }
        });
    }

    /** One row per body, its shown name. */
    static void bodyRows(hi0 c, SketchEditor sketch) {
        List bodies = sketch.getBodies();
        if (bodies.isEmpty()) {
            ToolMenus.text(c, "No bodies yet.", null, false);
        }
        for (Object body : bodies) {
            String name = body instanceof Item2 ? ((Item2) body).name : String.valueOf(body);
            ToolMenus.text(c, sketch.displayName(name), null, false);
        }
    }

    /** The volume shared by two boxes given as (minX, minY, minZ, maxX, maxY, maxZ); 0 when apart. */
    static double overlap(double[] a, double[] b) {
        if (a == null || b == null || a.length < 6 || b.length < 6) {
            return 0;
        }
        double volume = 1;
        for (int axis = 0; axis < 3; axis++) {
            double size = Math.min(a[axis + 3], b[axis + 3]) - Math.max(a[axis], b[axis]);
            if (size <= 0) {
                return 0;
            }
            volume *= size;
        }
        return volume;
    }
}
