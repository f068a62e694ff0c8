package unnamed;

import com.rm.parrotmetric.Core;

import java.util.ArrayList;
import java.util.LinkedHashSet;

/**
 * What an open edge or face tool works on, from what is picked on the model view: Fillet and
 * Chamfer take the picked edges, the face tools (Shell, Press pull, ...) the picked faces (Draft
 * and Replace face then the face they ask for next), Thread the picked face it goes on, the tools on whole
 * bodies (Mirror, Pattern, Move, Scale, Combine) the bodies of the picked faces. A tool started with something picked starts on it; a tap while it is
 * open gives it what is picked then (the manual: "you can keep picking edges and faces on it").
 */
public final class ToolPicks {
    private ToolPicks() {
    }

    /** The picked names of one kind (Editor.nameType: 0 faces, 1 edges), in pick order, each once. */
    static ArrayList picked(Editor editor, int kind) {
        LinkedHashSet names = new LinkedHashSet(editor.selectedNames);
        for (String name : Core.selection()) {
            names.add(name);
        }
        ArrayList out = new ArrayList();
        for (Object n : names) {
            String name = String.valueOf(n);
            if (editor.nameType(name) == kind) {
                out.add(name);
            }
        }
        return out;
    }

    /** The names of the bodies picked, or of the bodies of the faces picked, in pick order, each once. */
    static ArrayList pickedBodies(Editor editor) {
        ArrayList names = new ArrayList();
        for (Object o : editor.selection.selectedItems()) {
            String name = ((Item2) editor.bodies.get(((Number) ((Pair) o).first).intValue())).name;
            if (!names.contains(name)) {
                names.add(name);
            }
        }
        return names;
    }

    /** A tool just started takes what is picked, when something of its kind is; the tool is handed back. */
    public static Object give(Editor editor, Object tool) {
        take(editor, tool, false);
        return tool;
    }

    /** After a tap on the view: the open tool's edges or faces become the ones picked now. */
    public static void follow(Editor editor) {
        take(editor, editor.activeTool(), true);
    }

    private static void take(Editor editor, Object tool, boolean always) {
        if (tool instanceof ChamferFilletFeature) {
            ArrayList edges = picked(editor, 1);
            if (always || !edges.isEmpty()) {
                ((ChamferFilletFeature) tool).edges.setValue(edges);
            }
        } else if (tool instanceof FaceSelectionStep) {
            FaceSelectionStep step = (FaceSelectionStep) tool;
            ArrayList faces = picked(editor, 0);
            if (step.mode == ModelingTool.Draft || step.mode == ModelingTool.Replace) {
                // These ask for one more face once they have faces ("Pick the face they pivot on",
                // "Pick the surface they go up to"): the face picked next is that reference.
                String reference = step.getReference();
                if (reference != null && faces.remove(reference)) {
                    step.setFaces(faces);
                    return;
                }
                ArrayList had = new ArrayList(step.getFaces());
                if (always && reference == null && !had.isEmpty() && faces.size() == had.size() + 1 && faces.containsAll(had)) {
                    faces.removeAll(had);
                    step.referenceName.setValue(faces.get(0));
                    return;
                }
                step.referenceName.setValue(null);
            }
            if (always || !faces.isEmpty()) {
                step.setFaces(faces);
            }
        } else if (tool instanceof Tool || tool instanceof FeatureTool || tool instanceof FeatureToolState || tool instanceof CombineNode) {
            // The tools on whole bodies (Mirror, Pattern, Move, Scale, Combine): the bodies of the
            // faces picked, in pick order ("Tap a face of each body to use").
            ArrayList bodies = pickedBodies(editor);
            if (always || !bodies.isEmpty()) {
                if (tool instanceof Tool) {
                    ((Tool) tool).restore(bodies);
                } else if (tool instanceof FeatureTool) {
                    ((FeatureTool) tool).selectionState.setValue(bodies);
                } else {
                    ((SelectionTool) tool).selectionState.setValue(bodies);
                }
            }
        } else if (tool instanceof ThreadState) {
            // One face takes a thread: the newest one picked.
            ArrayList faces = picked(editor, 0);
            if (always || !faces.isEmpty()) {
                ((ThreadState) tool).label.setValue(faces.isEmpty() ? null : faces.get(faces.size() - 1));
            }
        }
    }
}
