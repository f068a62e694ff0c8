package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * The Export side panel of the model screen (Export… in the main menu, Ctrl+E), built with the
 * tool panels' pieces (ToolMenus) as the app's BodyGroupContent lays it out.
 */
public final class ExportPanel {
    private ExportPanel() {
    }

    /**
     * Export (the manual's Files chapter), the app's panel (BodyGroupContent): the format
     * (STL, 3MF, OBJ, STEP, IGES), the mesh detail (Fine, Medium, Coarse) for the mesh formats only,
     * the bodies grouped by component ("All shown bodies" is an empty choice), then "Export
     * <format>…", which hands an ExportTarget to share (DesignCommands.exportDesign: the
     * create-document picker, then the file), and one button per hand-off target, which sends a 3MF
     * to it (export). Share… sends a 3MF to another app (export with no destination).
     */
    public static void exportPanel(SketchEditor sketch, Action2 close, List targets, Callback2 export, Callback1 share, UiComposer composer, int changed) {
        hi0 c0 = MatSupport.composer(composer);
        c0.startReplaceableGroup(-1302301);
        MutableState2 format = (MutableState2) remembered(c0, () -> NodeInvalidator.mutableStateOf(0));
        MutableState2 detail = (MutableState2) remembered(c0, () -> NodeInvalidator.mutableStateOf(0));
        MutableState2 chosen = (MutableState2) remembered(c0, () -> NodeInvalidator.mutableStateOf(new LinkedHashSet<Object>()));
        c0.endReplaceableGroup();
        ArrayList bodies = new ArrayList();
        for (Object body : sketch.getBodies()) {
            if (body instanceof Item2) {
                bodies.add(body);
            }
        }
        Function1Action onExport = new ValueCallback() {
            @Override
            public Object invoke(Object target) {
                return share.invoke(target);
            }
        };
        BinaryLambda onHandOff = new BinaryLambda() {
            @Override
            public Object invoke(Object target, Object request) {
                return export.invoke(target, request);
            }
        };
        Panels.sheet(composer, "Export", close, c -> {
            new BodyGroupContent(onExport, targets, onHandOff, format, detail, bodies, sketch, chosen).invoke(c, 0);
            // The detail counts for the mesh formats (the first three) only; STEP and IGES are exact.
            int quality = ((Number) format.getValue()).intValue() < 3 ? ((Number) detail.getValue()).intValue() : 0;
            List<Object> picked = new ArrayList<>((Set<Object>) chosen.getValue());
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
