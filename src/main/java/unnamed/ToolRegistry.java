package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;
import java.util.function.Predicate;

/**
 * The tools of the design screen, in the order the panels and the key list show them. A tool that
 * makes a step opens its tool in the editor, new (no saved step); the checks and views open their
 * side panel. Keys as the manual lists them.
 */
public final class ToolRegistry {
    private ToolRegistry() {
    }

    /** Offered while the model screen is showing. */
    static final Predicate<Object> ON_MODEL = doc -> ((DocumentState) doc).mode == DesignMode.Model;
    /** Always runnable. */
    static final Predicate<Object> ALWAYS = context -> true;
    /** Runnable once the design has a body to work on. */
    static final Predicate<Object> HAS_BODY = context -> !((ShapeInfo) context).sketch.bodies.isEmpty();
    /** Runnable once the design has a mesh body. */
    static final Predicate<Object> HAS_MESH = context -> {
        for (Object body : ((ShapeInfo) context).sketch.bodies) {
            if (((Item2) body).mesh) {
                return true;
            }
        }
        return false;
    };

    /** A tool that the app's construction commands (CommandDispatcher) start by number, on what is picked. */
    private static ToolDef command(String id, String title, ToolCategory category, int command, Predicate<Object> enabled) {
        return make(id, title, null, category, true, enabled, c -> {
            new CommandDispatcher((byte) command).invoke(c);
            return ToolPicks.give(c.sketch, c.sketch.activeTool());
        });
    }

    /** A Modify tool that the body actions' launch table (BodyActionHandler) starts by its number, on what is picked. */
    private static ToolDef body(String id, String title, String key, int action, Predicate<Object> enabled) {
        return body(id, title, key, ToolCategory.Modify, false, action, enabled);
    }

    private static ToolDef body(String id, String title, String key, ToolCategory category, boolean basic, int action, Predicate<Object> enabled) {
        return make(id, title, key, category, basic, enabled, c -> {
            new BodyActionHandler((byte) action).j(c);
            return ToolPicks.give(c.sketch, c.sketch.activeTool());
        });
    }

    private static ToolDef make(String id, String title, String key, ToolCategory category, boolean basic, Predicate<Object> enabled,
            Function<ShapeInfo, Object> start) {
        return new ToolDef(id, title, key, category, basic, ON_MODEL, enabled, start);
    }

    private static ToolDef face(String id, String key, ModelingTool mode, boolean basic) {
        return make(id, mode.label, key, ToolCategory.Modify, basic, HAS_BODY, c -> ToolPicks.give(c.sketch, new FaceSelectionStep(c.sketch, null, mode)));
    }

    /** A ready-made shape (Box, Cylinder, ...): a new solid of that shape on Top with its default sizes. */
    private static ToolDef shape(PrimitiveShape kind) {
        return make(kind.name().toLowerCase(), kind.label, null, ToolCategory.Create, true, ALWAYS, c -> new PlaneTool(c.sketch, kind));
    }

    /**
     * A mesh tool, started by its body action (BodyActionHandler: 11-14 Reduce, Remesh, Smooth,
     * Hollow; 16 Erase; 17 Separate; 18 To solid). A tool that works on a whole body starts on the
     * body picked, if it has none yet.
     */
    private static ToolDef mesh(String id, String title, int action, Predicate<Object> enabled) {
        ToolDef def = make(id, title, null, ToolCategory.Modify, false, enabled, c -> {
            new BodyActionHandler((byte) action).j(c);
            Object tool = c.sketch.activeTool();
            if (!(tool instanceof EraseTool)) {
                MeshPicks.give(c.sketch, tool);
            }
            return tool;
        });
        // Separate works on solids too; the others are listed (short list too) once there's a mesh.
        return action == 17 ? def : def.shownWhen(HAS_MESH);
    }

    /** An Inspect side panel (measure, the checks, the bill of materials), once there's a body. */
    private static ToolDef panel(String id, String title, String key, boolean basic) {
        return make(id, title, key, ToolCategory.Inspect, basic, HAS_BODY, c -> {
            c.showPanel(id);
            return null;
        });
    }

    public static final List TOOLS = Lists.of(new ToolDef[]{
            make("extrude", "Extrude", "E", ToolCategory.Create, true, ALWAYS, c -> areas(c, (byte) 9)),
            make("revolve", "Revolve", null, ToolCategory.Create, true, ALWAYS, c -> areas(c, (byte) 21)),
            shape(PrimitiveShape.Box),
            shape(PrimitiveShape.Cylinder),
            shape(PrimitiveShape.Sphere),
            shape(PrimitiveShape.Torus),
            shape(PrimitiveShape.Cone),
            // Sweep (on the picked path) and Coil (on the picked face) through the construction commands 1 and 12.
            make("sweep", "Sweep", null, ToolCategory.Create, true, ALWAYS, c -> {
                new CommandDispatcher((byte) 1).invoke(c);
                // Areas picked before it (or the newest sketch's one area) are its profile, as for Emboss.
                Object tool = c.sketch.activeTool();
                if (tool instanceof SweepPath) {
                    SketchAreas.seed(c.sketch, (SweepPath) tool);
                }
                return tool;
            }),
            command("coil", "Coil", ToolCategory.Create, 12, ALWAYS),
            // Loft through the body actions' launch table (BodyActionHandler 20: the areas picked are its first sections).
            body("loft", "Loft", null, ToolCategory.Create, true, 20, ALWAYS),
            make("pipe", "Pipe", null, ToolCategory.Create, true, ALWAYS, c -> new PipeTool(c.sketch, null)),
            make("gear", "Gear", null, ToolCategory.Create, true, ALWAYS, c -> new GearState(c.sketch, null)),
            // Fastener through the body actions' launch table (BodyActionHandler 5).
            body("fastener", "Fastener", null, ToolCategory.Create, true, 5, ALWAYS),
            // Patch through the app's command 23 (the picked edges: Fill edges; else the sketch areas).
            make("patch", "Patch", null, ToolCategory.Create, true, ALWAYS, c -> {
                new CommandDispatcher((byte) 23).invoke(c);
                Object tool = c.sketch.activeTool();
                if (tool instanceof PatchTool) {
                    // Fill edges takes the picked edges only (the command hands it every picked name, faces too).
                    PatchTool patch = (PatchTool) tool;
                    java.util.ArrayList edges = new java.util.ArrayList();
                    for (Object name : patch.getPoints()) {
                        if (c.sketch.pickKind(String.valueOf(name)) == 1) {
                            edges.add(name);
                        }
                    }
                    patch.points.setValue(edges);
                    patch.areaMode.setValue(!edges.isEmpty());
                    if (!patch.getAreaMode()) {
                        SketchAreas.seed(c.sketch, patch);
                    }
                }
                return tool;
            }),
            // Emboss through the body actions' launch table (BodyActionHandler 1: with no areas it takes
            // those of the newest sketch); areas picked before it go to it instead.
            make("emboss", "Emboss", null, ToolCategory.Create, true, HAS_BODY, c -> {
                new BodyActionHandler((byte) 1).j(c);
                Object tool = c.sketch.activeTool();
                java.util.List picked = SketchAreas.picked(c.sketch);
                if (tool instanceof EmbossTool && !picked.isEmpty()) {
                    SketchAreas.give((EmbossTool) tool, picked, ((LoftSection) picked.get(picked.size() - 1)).sketchId);
                } else if (tool instanceof EmbossTool && ((EmbossTool) tool).getRegions().isEmpty()) {
                    SketchAreas.seed(c.sketch, (EmbossTool) tool);
                }
                return ToolPicks.give(c.sketch, tool);
            }),
            // Rib and Web (DrawLineTool) on the first sketch with a line; none: "Draw an open line in a sketch first".
            make("rib", "Rib", null, ToolCategory.Create, true, HAS_BODY, c -> new DrawLineTool(c.sketch, null, false)),
            make("web", "Web", null, ToolCategory.Create, true, HAS_BODY, c -> new DrawLineTool(c.sketch, null, true)),
            // Fillet (F) and Chamfer (Shift+F) start on the edges picked, if any (the manual's keys).
            make("fillet", "Fillet", "F", ToolCategory.Modify, true, HAS_BODY, c -> ToolPicks.give(c.sketch, new ChamferFilletFeature(c.sketch, null, false))),
            make("chamfer", "Chamfer", "Shift+F", ToolCategory.Modify, true, HAS_BODY, c -> ToolPicks.give(c.sketch, new ChamferFilletFeature(c.sketch, null, true))),
            face("shell", null, ModelingTool.Shell, true),
            face("presspull", null, ModelingTool.PressPull, true),
            face("draft", null, ModelingTool.Draft, false),
            face("offsetsurface", null, ModelingTool.OffsetSurface, false),
            face("deleteface", null, ModelingTool.Delete, false),
            face("replaceface", null, ModelingTool.Replace, false),
            // Hole (H) through the body actions' launch table (BodyActionHandler 2: a new hole starts as the last one made).
            body("hole", "Hole", "H", ToolCategory.Modify, true, 2, HAS_BODY),
            make("mirror", "Mirror", null, ToolCategory.Modify, true, HAS_BODY, c -> ToolPicks.give(c.sketch, new MirrorTool(c.sketch, null))),
            make("pattern", "Pattern", "P", ToolCategory.Modify, true, HAS_BODY, c -> ToolPicks.give(c.sketch, new PatternTool(c.sketch, null))),
            make("thread", "Thread", null, ToolCategory.Modify, false, HAS_BODY, c -> ToolPicks.give(c.sketch, new ThreadState(c.sketch, null))),
            make("snapfit", "Snap fit", null, ToolCategory.Modify, false, HAS_BODY, c -> new SnapFitTool(c.sketch, null)),
            // The mesh tools, through the body actions' launch table (BodyActionHandler 11-18).
            mesh("reduce", "Reduce", 11, HAS_MESH),
            mesh("remesh", "Remesh", 12, HAS_MESH),
            mesh("smooth", "Smooth", 13, HAS_MESH),
            mesh("hollow", "Hollow", 14, HAS_MESH),
            mesh("erase", "Erase", 16, HAS_MESH),
            mesh("separate", "Separate", 17, HAS_BODY),
            mesh("tosolid", "To solid", 18, HAS_MESH),
            panel("measure", "Measure", "I", true),
            panel("section", "Section", null, false),
            panel("printcheck", "Print check", null, false),
            panel("surfacecheck", "Surface check", null, false),
            panel("interference", "Interference", null, false),
            panel("partslist", "Bill of materials", null, false),
            // The drawing sheet (CommandDispatcher 25); with nothing solid the sheet says so itself.
            make("drawing", "Drawing", "Shift+W", ToolCategory.Inspect, false, ALWAYS, c -> {
                new CommandDispatcher((byte) 25).invoke(c);
                return null;
            }),
            make("parameters", "Parameters", null, ToolCategory.Inspect, false, ALWAYS, c -> {
                c.showPanel("parameters");
                return null;
            }),
            // Combine, split, move, scale (M) and joints, through the body actions' launch table
            // (BodyActionHandler 22-26); a joint without bodies says to make components first.
            body("combine", "Combine", null, 23, HAS_BODY),
            body("split", "Split", null, 24, HAS_BODY),
            body("move", "Move", "M", 25, HAS_BODY),
            body("scale", "Scale", null, 26, HAS_BODY),
            body("joint", "Joint", null, 22, ALWAYS),
            // Stitch and Thicken through the app's commands 28 and 29 (its default), Align
            // through the body actions' default (29); each starts on what is picked.
            make("stitch", "Stitch", null, ToolCategory.Modify, false, HAS_BODY, c -> {
                new CommandDispatcher((byte) 28).invoke(c);
                return ToolPicks.give(c.sketch, c.sketch.activeTool());
            }),
            make("thicken", "Thicken", null, ToolCategory.Modify, false, HAS_BODY, c -> {
                new CommandDispatcher((byte) 29).invoke(c);
                return ToolPicks.give(c.sketch, c.sketch.activeTool());
            }),
            body("align", "Align", null, 29, HAS_BODY),
            // Lip: a lip on the picked top face of a wall.
            make("lip", "Lip", null, ToolCategory.Modify, false, HAS_BODY, c -> ToolPicks.give(c.sketch, new LipTool(c.sketch, null))),
            make("insert", "Insert", null, ToolCategory.Create, true, ALWAYS, c -> {
                c.showPanel("insert");
                return null;
            }),
            // Sculpt (K): sculpts the body of the picked face; with nothing picked it says to pick one.
            make("sculpt", "Sculpt", "K", ToolCategory.Create, true, HAS_BODY, c -> {
                c.commands.sculptFace(-1);
                return null;
            }),
            make("import", "Import", null, ToolCategory.Create, true, ALWAYS, c -> {
                new CommandDispatcher((byte) 14).invoke(c);
                return null;
            }),
            // Construct, through the app's launch table (CommandDispatcher: planes 0-10, axis 11,
            // point 13; 4 and 6 say whether three corners or two edges are picked).
            command("offsetplane", "Offset plane", ToolCategory.Construct, 0, ALWAYS),
            command("angledplane", "Angled plane", ToolCategory.Construct, 2, ALWAYS),
            command("midplane", "Midplane", ToolCategory.Construct, 3, ALWAYS),
            command("threepointplane", "Plane through three points", ToolCategory.Construct, 5, c -> (Boolean) new CommandDispatcher((byte) 4).invoke(((ShapeInfo) c).state)),
            command("twoedgeplane", "Plane through two edges", ToolCategory.Construct, 7, c -> (Boolean) new CommandDispatcher((byte) 6).invoke(((ShapeInfo) c).state)),
            command("tangentplane", "Tangent plane", ToolCategory.Construct, 8, ALWAYS),
            command("edgeplane", "Plane along an edge", ToolCategory.Construct, 10, ALWAYS),
            command("axis", "Axis", ToolCategory.Construct, 11, ALWAYS),
            command("point", "Point", ToolCategory.Construct, 13, ALWAYS),
            // Canvas: a picture to trace over, picked through the import picker (CommandDispatcher 14);
            // the Canvas tool opens with it (Editor.loadBytes).
            make("canvas", "Canvas", null, ToolCategory.Construct, true, ALWAYS, c -> {
                new CommandDispatcher((byte) 14).invoke(c);
                return null;
            }),
    });

    /**
     * Starts a tool that takes sketch areas through its command (CommandDispatcher: 9 extrude, 21
     * revolve) and gives it the areas picked before it, or the newest sketch's only area.
     */
    private static Object areas(ShapeInfo c, byte command) {
        new CommandDispatcher(command).invoke(c);
        Object tool = c.sketch.activeTool();
        if (tool instanceof PatchBase) {
            SketchAreas.seed(c.sketch, (PatchBase) tool);
        }
        return tool;
    }

    /** The tool with that id, or null. */
    public static ToolDef find(String id) {
        for (Object tool : TOOLS) {
            if (((ToolDef) tool).id.equals(id)) {
                return (ToolDef) tool;
            }
        }
        return null;
    }

    /** Starts a new sketch on plane (null: on what is picked, a face or a flat area of a mesh). */
    private static ToolDef sketchOn(String id, String title, String key, SketchPlane plane) {
        return make(id, title, key, ToolCategory.Sketch, true, ALWAYS, c -> {
            c.commands.addFeature(plane);
            return null;
        });
    }

    /**
     * The Sketch category's entries: a new sketch on what is picked (On selected) or on Top, Front
     * or Right or a construction plane, then the design's own sketches: each opens that sketch for editing.
     */
    public static ArrayList sketchTools(SketchEditor sketch) {
        ArrayList out = new ArrayList();
        out.add(sketchOn("sketch-selected", "On selected", "N", null));
        out.add(sketchOn("sketch-top", "Top", null, PlaneEntity.TOP));
        out.add(sketchOn("sketch-front", "Front", null, PlaneEntity.FRONT));
        out.add(sketchOn("sketch-right", "Right", null, PlaneEntity.RIGHT));
        // The plane steps made under Construct, each starting a sketch on its plane.
        for (Object o : sketch.getPlanes()) {
            Object id = ((Pair) o).first;
            out.add(make("sketch-plane:" + id, String.valueOf(((Pair) o).second), null, ToolCategory.Sketch, true, ALWAYS, c -> {
                c.commands.addFeature((SketchPlane) c.sketch.currentModel().planes.get(id));
                return null;
            }));
        }
        for (Object step : sketch.items.entries) {
            if (step instanceof SketchSnapshot) {
                SketchSnapshot snapshot = (SketchSnapshot) step;
                int index = snapshot.getId();
                out.add(make("sketch:" + index, "Edit " + snapshot.getLabel(), null, ToolCategory.Sketch, true, ALWAYS, c -> {
                    c.commands.editFeature(index);
                    return null;
                }));
            }
        }
        return out;
    }
}
