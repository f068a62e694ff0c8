package unnamed;

import com.rm.parrotmetric.Core;

import java.util.ArrayList;
import java.util.LinkedHashSet;

/**
 * What an open edge or face tool works on, from what is picked on the model view: Fillet and
 * Chamfer take the picked edges, the face tools (Shell, Press pull, ...) the picked faces (Draft
 * and Replace face then the face they ask for next), Thread the picked face it goes on, the tools on whole
 * bodies (Mirror, Pattern, Move, Scale, Combine) the bodies of the picked faces, the construction
 * planes, axes and points the faces, edges, planes and points picked, a joint the edge or face for its axis. A tool started with something picked starts on it; a tap while it is
 * open gives it what is picked then (the manual: "you can keep picking edges and faces on it").
 */
public final class ToolPicks {
    private ToolPicks() {
    }

    /** The picked names of the kinds given (Editor.pickKind: 0 faces, 1 edges), in pick order, each once. */
    static ArrayList picked(Editor editor, int... kinds) {
        LinkedHashSet names = new LinkedHashSet(editor.selectedNames);
        for (String name : Core.selection()) {
            names.add(name);
        }
        ArrayList out = new ArrayList();
        for (Object n : names) {
            String name = String.valueOf(n);
            if (java.util.Arrays.stream(kinds).anyMatch(kind -> kind == editor.pickKind(name))) {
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

    /** The corners picked: the construction points, then the edges (a corner at an edge's start, a round edge's centre). */
    static ArrayList pickedCorners(Editor editor) {
        ArrayList out = new ArrayList(editor.getSelectedPoints());
        out.addAll(picked(editor, 1));
        return out;
    }

    /** The planes and flat faces picked, as a plane step keeps them: a plane step by its id, a face by its name. */
    static ArrayList pickedPlanes(Editor editor) {
        ArrayList out = new ArrayList();
        for (Object step : editor.items.active()) {
            if (step instanceof Ref && picked(editor, 2).contains(((Ref) step).name)) {
                out.add(new FixedRef(((Ref) step).id));
            }
        }
        for (Object face : picked(editor, 0)) {
            out.add(new NamedPlane((String) face, null, false));
        }
        return out;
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
        } else if (tool instanceof Tool || tool instanceof FeatureTool || tool instanceof FeatureToolState || tool instanceof CombineNode
                || tool instanceof ThickenTool || tool instanceof StitchTool || tool instanceof SplitFeatureModel) {
            // The tools on whole bodies (Mirror, Pattern, Move, Scale, Combine): the bodies of the
            // faces picked, in pick order ("Tap a face of each body to use").
            ArrayList bodies = pickedBodies(editor);
            ArrayList edges = picked(editor, 1);
            if (tool instanceof PatternTool && !edges.isEmpty()) {
                // The path a pattern goes Along ("Pick the path to follow"): the edges picked, in pick order.
                ((PatternTool) tool).isPointList.setValue(true);
                ((PatternTool) tool).pointList.setValue(edges);
            }
            if (always || !bodies.isEmpty()) {
                if (tool instanceof Tool) {
                    ((Tool) tool).restore(bodies);
                } else if (tool instanceof StitchTool) {
                    ((StitchTool) tool).setBodies(bodies);
                } else if (tool instanceof SplitFeatureModel) {
                    ((SplitFeatureModel) tool).selectionState.setValue(bodies);
                } else if (tool instanceof FeatureTool) {
                    ((FeatureTool) tool).selectionState.setValue(bodies);
                } else {
                    ((SelectionTool) tool).selectionState.setValue(bodies);
                }
            }
        } else if (tool instanceof EmbossTool) {
            // The face the areas go on: the newest one picked (EmbossTool keeps its name as its text).
            ArrayList faces = picked(editor, 0);
            if (always || !faces.isEmpty()) {
                ((EmbossTool) tool).text.setValue(faces.isEmpty() ? null : faces.get(faces.size() - 1));
            }
        } else if (tool instanceof PatchTool) {
            // Fill edges: the edges round the gap (PatchTool keeps them as its points).
            PatchTool patch = (PatchTool) tool;
            ArrayList edges = picked(editor, 1);
            if (patch.getAreaMode() && (always || !edges.isEmpty())) {
                patch.points.setValue(edges);
            }
        } else if (tool instanceof SweepPath) {
            // "Pick the path to follow": edges picked on the model are the path, in pick order.
            SweepPath sweep = (SweepPath) tool;
            ArrayList edges = picked(editor, 1);
            if (!edges.isEmpty()) {
                sweep.points.setValue(edges);
                sweep.isPolyline.setValue(true);
            }
        } else if (tool instanceof GuideCreator && ((GuideCreator) tool).isCustomShape()) {
            // Loft's Follow a guide: edges picked on the model are the guide, in pick order.
            GuideCreator loft = (GuideCreator) tool;
            ArrayList edges = picked(editor, 1);
            if (!edges.isEmpty()) {
                loft.pointsList.setValue(edges);
                loft.usesPathShape.setValue(true);
            }
        } else if (tool instanceof AlignToolState) {
            // The flat face to move (its body moves), then the face to line it up with.
            AlignToolState align = (AlignToolState) tool;
            ArrayList faces = picked(editor, 0);
            if (faces.isEmpty()) {
                if (always) {
                    align.selectedFaceId.setValue(null);
                    align.target.setValue(null);
                    align.planeList.setValue(new ArrayList());
                }
                return;
            }
            align.selectedFaceId.setValue(faces.get(0));
            ArrayList bodies = pickedBodies(editor);
            align.planeList.setValue(bodies.isEmpty() ? new ArrayList() : new ArrayList(bodies.subList(0, 1)));
            align.target.setValue(faces.size() > 1 ? new NamedPlane((String) faces.get(faces.size() - 1), null, false) : null);
        } else if (tool instanceof SnapFitTool) {
            // Snap fit's Catch in: a face tapped on the other part (the newest one picked), which
            // gets a recess for each hook. Only a tap while it is open: what was picked before is
            // where the clips go, not the part they catch in.
            ArrayList faces = picked(editor, 0);
            if (always) {
                ((SnapFitTool) tool).faceId.setValue(faces.isEmpty() ? null : faces.get(faces.size() - 1));
            }
        } else if (tool instanceof LipTool) {
            // A lip stands on one face (the top of the wall): the newest one picked.
            ArrayList faces = picked(editor, 0);
            if (always || !faces.isEmpty()) {
                ((LipTool) tool).face.setValue(faces.isEmpty() ? null : faces.get(faces.size() - 1));
            }
        } else if (tool instanceof PlaneNodeFactory) {
            // A construction plane (the manual's Construction): an offset or angled one from the newest
            // plane or flat face picked, a midplane halfway to it (from the one picked before it, or
            // Top); through the corners picked, through the edges or along the first; tangent to the
            // newest face picked.
            PlaneNodeFactory plane = (PlaneNodeFactory) tool;
            ArrayList planes = pickedPlanes(editor);
            ArrayList edges = picked(editor, 1);
            ArrayList faces = picked(editor, 0);
            if (plane.mode.ordinal() <= PlaneMode.Midway.ordinal() && !planes.isEmpty()) {
                (plane.mode == PlaneMode.Midway ? plane.reference : plane.plane).setValue(planes.get(planes.size() - 1));
                if (plane.mode == PlaneMode.Midway && planes.size() > 1) {
                    plane.plane.setValue(planes.get(planes.size() - 2));
                }
            } else if (plane.mode == PlaneMode.ThreePoints && (always || !pickedCorners(editor).isEmpty())) {
                plane.points.setValue(pickedCorners(editor));
            } else if ((plane.mode == PlaneMode.TwoEdges || plane.mode == PlaneMode.AlongEdge) && (always || !edges.isEmpty())) {
                plane.selectedEdges.setValue(edges);
            } else if (plane.mode == PlaneMode.Tangent && (always || !faces.isEmpty())) {
                plane.text.setValue(faces.isEmpty() ? null : faces.get(faces.size() - 1));
            }
        } else if (tool instanceof AxisTool) {
            // An axis along the newest edge picked, through the newest round face, or through two corners.
            AxisTool axis = (AxisTool) tool;
            ArrayList names = axis.getMode() == AxisMode.TwoPoints ? pickedCorners(editor) : picked(editor, axis.getMode() == AxisMode.Round ? 0 : 1);
            if (axis.getMode() == AxisMode.Round) {
                // Or a round edge ("Tap a cylinder's face or a round edge").
                picked(editor, 1).stream().filter(edge -> editor.nameType((String) edge) == 1).forEach(names::add);
            }
            if (axis.getMode() == AxisMode.TwoPoints && (always || !names.isEmpty())) {
                axis.points.setValue(names);
            } else if (axis.getMode() != AxisMode.Fixed && (always || !names.isEmpty())) {
                axis.unit.setValue(names.isEmpty() ? null : names.get(names.size() - 1));
            }
        } else if (tool instanceof PointNode) {
            // A point at the newest corner or round edge picked, or where the three planes or flat faces picked meet.
            PointNode point = (PointNode) tool;
            ArrayList corners = pickedCorners(editor);
            ArrayList planes = pickedPlanes(editor);
            if (point.getType() == PointMode.At && (always || !corners.isEmpty())) {
                point.plane.setValue(corners.isEmpty() ? null : new NamedPlane((String) corners.get(corners.size() - 1), null, false));
            } else if (point.getType() == PointMode.ThreePlanes && (always || !planes.isEmpty())) {
                point.faces.setValue(planes);
            }
        } else if (tool instanceof PickComponentsStep) {
            // A joint's axis, Planar's face or Ball's centre: the newest edge (hint) or face (caption)
            // picked; TaskDispatcher 16 clears it.
            PickComponentsStep joint = (PickComponentsStep) tool;
            ArrayList names = picked(editor, 0, 1);
            if (!names.isEmpty()) {
                Object newest = names.get(names.size() - 1);
                boolean edge = editor.pickKind((String) newest) == 1;
                joint.hint.setValue(edge ? newest : null);
                joint.caption.setValue(edge ? null : newest);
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
