/*
 * Forwards each tool-panel call to its panel function in Panels, VersionsPanel, Configurations or
 * ExportPanel, passing sketch, composer and changed through unchanged. The plain function values
 * (zg0, kh0, oh0) are converted on the way into the Action2, Callback1 and Callback2 types those
 * panels take, through action, callback and an inline wrapper for export.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The model screen's tool panels under the holder name and parameter types SketchScreenContent
 * calls them by: each is the side panel of the same name in Panels (parts is Panels.toolPanel),
 * with the plain function values wrapped as the panels' callback types.
 */
public final class ToolPanelsKt {
    /**
     * Only static members, so the class is never instantiated.
     */
    private ToolPanelsKt() {
    }

    public static void partsPanel(SketchEditor sketch, zg0 close, UiComposer composer, int changed) {
        Panels.toolPanel(sketch, action(close), composer, changed);
    }

    public static void measurePanel(SketchEditor sketch, zg0 close, UiComposer composer, int changed) {
        Panels.measurePanel(sketch, action(close), composer, changed);
    }

    public static void sectionPanel(SketchEditor sketch, zg0 close, UiComposer composer, int changed) {
        Panels.sectionPanel(sketch, action(close), composer, changed);
    }

    public static void surfaceCheckPanel(SketchEditor sketch, zg0 close, UiComposer composer, int changed) {
        Panels.surfaceCheckPanel(sketch, action(close), composer, changed);
    }

    public static void printCheckPanel(SketchEditor sketch, zg0 close, UiComposer composer, int changed) {
        Panels.printCheckPanel(sketch, action(close), composer, changed);
    }

    public static void interferencePanel(SketchEditor sketch, zg0 close, UiComposer composer, int changed) {
        Panels.interferencePanel(sketch, action(close), composer, changed);
    }

    public static void insertPanel(List names, kh0 insertDesign, zg0 updateLinks, zg0 close, UiComposer composer, int changed) {
        // An ArrayList is passed as is, so the panel sees the caller's own list. Any other List is
        // first copied into a new ArrayList.
        Panels.insertPanel(names instanceof ArrayList ? (ArrayList) names : new ArrayList(names), callback(insertDesign), action(updateLinks), action(close), composer, changed);
    }

    public static void partsListPanel(SketchEditor sketch, zg0 close, UiComposer composer, int changed) {
        Panels.partsListPanel(sketch, action(close), composer, changed);
    }

    public static void versionsPanel(SketchEditor sketch, String name, zg0 today, zg0 close, UiComposer composer, int changed) {
        VersionsPanel.show(sketch, name, action(today), action(close), composer, changed);
    }

    public static void parametersPanel(SketchEditor sketch, DesignCommands commands, zg0 close, UiComposer composer, int changed) {
        Configurations.parametersPanel(sketch, commands, action(close), composer, changed);
    }

    public static void exportPanel(SketchEditor sketch, zg0 close, List targets, oh0 export, kh0 share, UiComposer composer, int changed) {
        // An export that already is a Callback2 is used directly. Otherwise each two-argument
        // invoke is forwarded to export, and its result is returned.
        Callback2 onExport = export instanceof Callback2 ? (Callback2) export : new Callback2() {
            @Override
            public Object invoke(Object name, Object target) {
                return export.invoke(name, target);
            }
        };
        ExportPanel.exportPanel(sketch, action(close), targets, onExport, callback(share), composer, changed);
    }

    /**
     * Returns f itself when it already is an Action2, so wrapping the same value again adds no
     * extra layer. Otherwise each invoke calls f.invoke() and returns its result.
     */
    static Action2 action(zg0 f) {
        return f instanceof Action2 ? (Action2) f : new Action2() {
            @Override
            public Object invoke() {
                return f.invoke();
            }
        };
    }

    /**
     * Works the same way as action, for one argument: a Callback1 comes back unchanged, and
     * anything else is wrapped to forward the value.
     */
    static Callback1 callback(kh0 f) {
        return f instanceof Callback1 ? (Callback1) f : new Callback1() {
            @Override
            public Object invoke(Object value) {
                return f.invoke(value);
            }
        };
    }
}
