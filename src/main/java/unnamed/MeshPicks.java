package unnamed;

import com.rm.parrotmetric.Core;

import java.util.ArrayList;

/**
 * The body a mesh tool works on, from what is picked on the model view: a tool that takes a whole
 * body (Reduce, Remesh, Smooth, Hollow, To solid, Separate) starts on the picked body, and a tap
 * while it is open picks its body again (a tap on nothing leaves it with none). Erase takes a spot
 * at each tap on the mesh.
 */
public final class MeshPicks {
    private MeshPicks() {
    }

    /** Whether the tool takes a whole body by tap. */
    static boolean takesBody(Object tool) {
        return tool instanceof MeshTool || tool instanceof MeshBodyCommand || tool instanceof SeparateTool;
    }

    /** The names of the bodies picked now (a picked face or edge stands for its body), in pick order, each once. */
    static ArrayList pickedBodies(Editor editor) {
        ArrayList out = ToolPicks.pickedBodies(editor);
        for (String name : Core.selection()) {
            for (Object o : editor.bodies) {
                Item2 body = (Item2) o;
                if (java.util.Arrays.asList(Core.edgeNames(body.handle)).contains(name) && !out.contains(body.name)) {
                    out.add(body.name);
                }
            }
        }
        return out;
    }

    /** A tool just started takes the picked bodies, when something is picked (else it keeps what it started with). */
    public static void give(Editor editor, Object tool) {
        if (takesBody(tool)) {
            ArrayList picked = pickedBodies(editor);
            if (!picked.isEmpty()) {
                ((ToolBase) tool).setBodies(picked);
            }
        }
    }

    /**
     * After a tap on the view at (x, y): the open tool's bodies become the ones picked now; an open
     * Erase takes a spot where the tap meets a mesh (its point x, y, z and the size set for the next
     * spot; a tap on another mesh starts its spots over on that one).
     */
    public static void follow(Editor editor, float x, float y) {
        Object tool = editor.activeTool();
        if (takesBody(tool)) {
            ((ToolBase) tool).setBodies(pickedBodies(editor));
        } else if (tool instanceof EraseTool) {
            double[] hit = Core.meshPoint(x, y);
            Item2 body = null;
            for (Object o : editor.bodies) {
                if (hit != null && ((Item2) o).handle == (long) hit[3]) {
                    body = (Item2) o;
                }
            }
            if (body == null) {
                return;
            }
            EraseTool erase = (EraseTool) tool;
            ArrayList spots = new ArrayList();
            if (erase.getPoints().contains(body.name)) {
                spots.addAll((java.util.List) erase.sizes.getValue());
            }
            spots.add(Double.valueOf(hit[0]));
            spots.add(Double.valueOf(hit[1]));
            spots.add(Double.valueOf(hit[2]));
            spots.add(Double.valueOf(((Number) erase.strokeWidth.getValue()).doubleValue()));
            erase.setBodies(java.util.Collections.singletonList(body.name));
            erase.sizes.setValue(spots);
        }
    }

    /** Erase's Take back the last: the newest spot goes (with none left, so does its mesh). */
    public static void takeBack(EraseTool erase) {
        ArrayList spots = new ArrayList((java.util.List) erase.sizes.getValue());
        if (spots.size() >= 4) {
            spots.subList(spots.size() - 4, spots.size()).clear();
        }
        erase.sizes.setValue(spots);
        if (spots.isEmpty()) {
            erase.setBodies(new ArrayList());
        }
    }
}
