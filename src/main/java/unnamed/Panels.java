package unnamed;

import androidx.compose.runtime.MutableState;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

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
     * menu's Rename…) or a component named (Into a new component…, New component…), that dialog in
     * its place.
     */
    public static void toolPanel(SketchEditor sketch, Action2 close, UiComposer composer, int changed) {
        hi0 c0 = MatSupport.composer(composer);
        c0.startReplaceableGroup(-1302115);
        unnamed.MutableState expandedGroups = (unnamed.MutableState) MatSupport.remember(c0, () -> StateUtils.mutableStateOf(Collections.emptySet()));
        unnamed.MutableState selectedToggles = (unnamed.MutableState) MatSupport.remember(c0, () -> StateUtils.mutableStateOf(Collections.emptySet()));
        unnamed.MutableState nextGroupName = (unnamed.MutableState) MatSupport.remember(c0, () -> StateUtils.mutableStateOf(null));
        c0.endReplaceableGroup();
        Object renaming = sketch.renaming.getValue();
        // A component being named: for a body (its menu's Into a new component…), or to take new
        // bodies (New component… under the list).
        Object componentFor = sketch.componentFor.getValue();
        boolean newComponent = componentFor != null || Boolean.TRUE.equals(nextGroupName.getValue());
        // Each branch in its own group, so switching between them replaces the content.
        c0.startReplaceableGroup(renaming != null ? -1302117 : newComponent ? -1302118 : -1302116);
        if (newComponent) {
            textInputDialog("New component", "", new Action2() {
                @Override
                public Object invoke() {
                    sketch.componentFor.setValue(null);
                    nextGroupName.setValue(null);
                    return kotlin.Unit.INSTANCE;
                }
            }, new Callback1() {
                @Override
                public Object invoke(Object typed) {
                    sketch.componentFor.setValue(null);
                    if (componentFor == null) {
                        // The app's New component… field (TitleSetter kind 2): a name that
                        // isn't blank is the component new bodies go into from then on; asking ends.
                        return new TitleSetter(sketch, (u71) nextGroupName, (byte) 2).invoke(typed);
                    }
                    nextGroupName.setValue(null);
                    String name = ((String) typed).trim();
                    if (!name.isEmpty()) {
                        sketch.beginEdit();
                        sketch.items.putIn((String) componentFor, name);
                        sketch.endEdit(false);
                    }
                    return kotlin.Unit.INSTANCE;
                }
            }, composer, 0);
        } else if (renaming == null) {
            sheet(composer, "Parts", close, c -> {
                List bodies = sketch.getBodies();
                new SwitchableComposeLambda(new ArrayList(bodies), sketch, expandedGroups, selectedToggles, nextGroupName, (byte) 1).invoke(c, 0);
            });
        } else {
            // The dialog takes the panel's place until OK (TextFieldUpdater 0: blank gives back the body's own name) or Cancel.
            String body = (String) renaming;
            textInputDialog("Rename", sketch.displayName(body), new Action2() {
                @Override
                public Object invoke() {
                    sketch.renaming.setValue(null);
                    return kotlin.Unit.INSTANCE;
                }
            }, new TextFieldUpdater(sketch, body, (MutableValue) sketch.renaming, (byte) 0), composer, 0);
        }
        c0.endReplaceableGroup();
    }

    /**
     * Measure: the app's measure rows (ControlsLambda kind 5): "Tap edges or faces" or
     * what the picks measured, then the picked (or only) body's mass in the chosen material, its
     * area and its centre of mass.
     */
    public static void measurePanel(SketchEditor sketch, Action2 close, UiComposer composer, int changed) {
        sheet(composer, "Measure", close, c -> new ControlsLambda(sketch, (byte) 5).invoke(c, 0));
    }

    /**
     * Section: cuts the view through on a plane (the section command, CommandDispatcher 17, has
     * shown it). The rows are the app's section controls (ControlsLambda's default body):
     * the plane (Top, Front, Right), Along with its slider, and Keep the other side.
     */
    public static void sectionPanel(SketchEditor sketch, Action2 close, UiComposer composer, int changed) {
        sheet(composer, "Section", close, c -> new ControlsLambda(sketch, (byte) 8).invoke(c, 0));
    }

    /**
     * Print check (CommandDispatcher 18 turns on Overhangs): the app's controls
     * (ControlsLambda 6): Overhangs or Thin walls, and Steepest or Thinnest.
     */
    public static void printCheckPanel(SketchEditor sketch, Action2 close, UiComposer composer, int changed) {
        sheet(composer, "Print check", close, c -> new ControlsLambda(sketch, (byte) 6).invoke(c, 0));
    }

    /**
     * Surface check (CommandDispatcher 19 turns on Zebra): the app's controls
     * (ControlsLambda 7): Zebra, Curvature or Draft, with Stripes, Radius, or the pull direction,
     * The other way and Least draft.
     */
    public static void surfaceCheckPanel(SketchEditor sketch, Action2 close, UiComposer composer, int changed) {
        sheet(composer, "Surface check", close, c -> new ControlsLambda(sketch, (byte) 7).invoke(c, 0));
    }

    /**
     * Interference: each pair of bodies that overlap, and by how much, as the kernel measures the
     * shared volume (DataReader.overlapVolume, in cm\u00b3 as Measure gives volumes).
     */
    public static void interferencePanel(SketchEditor sketch, Action2 close, UiComposer composer, int changed) {
        sheet(composer, "Interference", close, c -> {
            // Read so the list follows each build.
            sketch.builds.g();
            List bodies = sketch.getBodies();
            int found = 0;
            for (int i = 0; i < bodies.size(); i++) {
                for (int j = i + 1; j < bodies.size(); j++) {
                    if (!(bodies.get(i) instanceof Item2) || !(bodies.get(j) instanceof Item2)) {
                        continue;
                    }
                    Item2 a = (Item2) bodies.get(i);
                    Item2 b = (Item2) bodies.get(j);
                    double overlap = sketch.kernel.overlapVolume(a.handle, b.handle);
                    if (overlap > 0) {
                        found++;
                        ToolMenus.text(c, sketch.displayName(a.name) + " and " + sketch.displayName(b.name) + " overlap by "
                                + IconRenderers.format(overlap / 1000.0) + " cm\u00b3", null, false);
                    }
                }
            }
            if (found == 0) {
                ToolMenus.text(c, "No bodies overlap.", null, false);
            }
        });
    }

    /** Parameters: the configurations, the table of named values and its CSV buttons. */
    public static void parametersPanel(SketchEditor sketch, DesignCommands commands, Action2 close, UiComposer composer, int changed) {
        Configurations.parametersPanel(sketch, commands, close, composer, changed);
    }

    /**
     * Insert a design: one button per design in the projects folder, From a file… (insertDesign
     * with no name opens the picker), and Update inserted ones.
     */
    public static void insertPanel(ArrayList names, Callback1 insertDesign, Action2 updateLinks, Action2 close, UiComposer composer, int changed) {
        sheet(composer, "Insert a design", close, c -> {
            for (Object name : names) {
                ToolMenus.button(c, String.valueOf(name), () -> insertDesign.invoke(name));
            }
            if (names.isEmpty()) {
                ToolMenus.text(c, "No other designs in the projects folder.", null, false);
            }
            ToolMenus.button(c, "From a file\u2026", () -> insertDesign.invoke(null));
            ToolMenus.button(c, "Update inserted ones", updateLinks::invoke);
        });
    }

    /** The parts list of Inspect: the bill of materials. */
    public static void partsListPanel(SketchEditor sketch, Action2 close, UiComposer composer, int changed) {
        BillOfMaterials.show(sketch, close, composer, changed);
    }

    /** Versions: the kept copies of the design (the app's list and its Keep this version\u2026 dialog). */
    public static void versionsPanel(SketchEditor sketch, String name, Action2 today, Action2 close, UiComposer composer, int changed) {
        VersionsPanel.show(sketch, name, today, close, composer, changed);
    }

    /** The Export panel (ExportPanel: the app's BodyGroupContent in a sheet). */
    public static void exportPanel(SketchEditor sketch, Action2 close, List targets, Callback2 export, Callback1 share, UiComposer composer, int changed) {
        ExportPanel.exportPanel(sketch, close, targets, export, share, composer, changed);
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
        // The field takes the keys as the dialog opens, as the text sheet's words do.
        FocusHandle focus = (FocusHandle) MatSupport.remember(c, TextSheet::focusOnOpen);
        c.endReplaceableGroup();
        // OK hands on the text (SetValueAction 0); each confirm trims it.
        Action2 ok = new SetValueAction(confirm, (u71) text, (byte) 0);
        // A dialog over the screen, as the WebDAV server's: the title, the field, then Cancel and OK.
        DesignScreens.dialog(cancel, ToolMenus.content(k -> DesignScreens.labeledButton("OK", null, true, ok, k, 0, 2)),
                ToolMenus.content(k -> DesignScreens.labeledButton("Cancel", null, true, cancel, k, 0, 2)), new ButtonKit.TextContent(title),
                ToolMenus.content(k -> field(k, text, Modifiers.focusRequester(SizeModifiers.FILL_MAX_WIDTH, focus))), composer);
    }

    /** A text field over state, shown as the WebDAV dialog's are, also when empty. */
    static void field(hi0 c, MutableState<Object> state, Object modifier) {
        TextFieldKt.TextField(state.getValue(), (kotlin.jvm.functions.Function1<Object, Object>) value -> {
            state.setValue(TextFields.textOf(value));
            return kotlin.Unit.INSTANCE;
        }, modifier, true, null, null, null, true, 1, 1, null, null, null, null, c, 0, 0, 0);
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

    /**
     * The side panel ComposableLambda kind 3 restarts. No file in the build calls that kind, and its
     * body is in no file, so running it says so.
     */
    public static void panel(Action2 action, Modifier modifier, PanelState state, PanelStyle style, Object composer, int changed) {
        throw new UnsupportedOperationException("Panels.panel has no body here");
    }
}
