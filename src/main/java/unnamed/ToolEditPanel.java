package unnamed;

/**
 * The panel of the tool open on the model screen (the side panel on a large screen, the floating
 * panel on a phone): the tool's name, what to do next, then Cancel and Done. Done puts the step
 * the tool's values make into the history as one undo step (Editor.commitTool; a tool that makes
 * nothing yet stays open); Cancel closes the tool and leaves the design as it was. (The first
 * commit's fuller panel, ItemEditorContent with each tool's own settings, doesn't compile yet.)
 */
public final class ToolEditPanel {
    private ToolEditPanel() {
    }

    public static void show(SketchEditor sketch, float padding, Object composer) {
        hi0 c = MatSupport.composer(composer);
        Object tool = sketch.getEditedFeature();
        c.startReplaceGroup(tool instanceof Feature ? 1183701 : 1183702);
        if (tool instanceof Feature) {
            Feature feature = (Feature) tool;
            String title = titleOf(sketch, feature);
            // The prompt shows until the tool's input is complete (it makes a step).
            String instruction = feature.createAction() == null ? feature.getInstruction() : null;
            Object problem = sketch.toolProblem.getValue();
            // A choice of the tool's that isn't snapshot state (its body mode) redraws through this.
            sketch.builds.g();
            MatSupport.column(c, Equality.padding(EmptyModifier2.INSTANCE, padding), null, null, ToolMenus.content(k -> {
                ToolMenus.text(k, title, Equality.padding(EmptyModifier2.INSTANCE, 0.0F, 4.0F), true);
                if (instruction != null && !instruction.isEmpty()) {
                    ToolMenus.text(k, instruction, Equality.padding(EmptyModifier2.INSTANCE, 0.0F, 2.0F), false);
                }
                if (feature instanceof PatchBase) {
                    // What the new solid does with the bodies it meets (the manual's four choices).
                    PatchBase patch = (PatchBase) feature;
                    IntersectMode current = patch.getMode();
                    IntersectMode[] modes = IntersectMode.values();
                    for (int at = 0; at < modes.length; at += 2) {
                        int first = at;
                        // Two to a row, so the four fit across a phone.
                        DesignContent.row(k, r -> {
                            for (int i = first; i < Math.min(first + 2, modes.length); i++) {
                                IntersectMode mode = modes[i];
                                DesignContent.button(r, mode == current ? "[" + mode.label + "]" : mode.label, () -> {
                                    patch.setMode(mode);
                                    sketch.toolProblem.setValue(null);
                                    sketch.builds.h(sketch.builds.g() + 1);
                                });
                            }
                        });
                    }
                }
                if (problem != null) {
                    // The reason the last Done couldn't make the step, above Done.
                    ToolMenus.text(k, String.valueOf(problem), Equality.padding(EmptyModifier2.INSTANCE, 0.0F, 2.0F), false);
                }
                DesignContent.row(k, r -> {
                    DesignContent.button(r, "Cancel", sketch::cancelTool);
                    DesignContent.button(r, "Done", sketch::commitTool);
                });
            }));
        }
        c.endGroup(false);
    }

    /** The tool's label, else its name, else the title of the tool last started (its ToolRegistry entry). */
    static String titleOf(SketchEditor sketch, Feature tool) {
        String name = tool.getName();
        if (name != null && !name.isEmpty()) {
            return name;
        }
        Object id = sketch.lastToolId.getValue();
        ToolDef def = id instanceof String ? ToolRegistry.find((String) id) : null;
        return def != null ? def.title : "";
    }
}
