package unnamed;

import com.rm.parrotmetric.Core;

import java.util.ArrayList;
import java.util.LinkedHashSet;

/**
 * What is picked on the model screen, read in the two shapes DesignCommands asks for: picked
 * faces and bodies as (body index in Editor.bodies, face name) pairs, a whole body with an empty
 * face name; and picked planes as indices into Editor.refList. Picks come from the editor's
 * selected names and from the faces tapped in the view (Core.selection()).
 */
public final class ModelSelection {
    public final Editor editor;

    public ModelSelection(Editor editor) {
        this.editor = editor;
    }

    /** The picked names, the editor's first, then the view's, each once. */
    private LinkedHashSet pickedNames() {
        LinkedHashSet names = new LinkedHashSet(editor.selectedNames);
        for (String name : Core.selection()) {
            names.add(name);
        }
        return names;
    }

    /** Picked bodies and faces, in pick order: Pair(Integer body index, String face name). */
    public ArrayList selectedItems() {
        return items(false);
    }

    /** Picked bodies and faces, and with edges the picked edges too, in pick order: Pair(Integer body index, String name). */
    private ArrayList items(boolean edges) {
        ArrayList out = new ArrayList();
        ArrayList bodies = editor.bodies;
        for (Object n : pickedNames()) {
            String name = String.valueOf(n);
            for (int i = 0; i < bodies.size(); i++) {
                Item2 body = (Item2) bodies.get(i);
                if (name.equals(body.name)) {
                    out.add(new Pair(Integer.valueOf(i), ""));
                    break;
                }
                if (editor.kernel.faceNames(body.handle).contains(name)
                        || edges && java.util.Arrays.asList(Core.edgeNames(body.handle)).contains(name)) {
                    out.add(new Pair(Integer.valueOf(i), name));
                    break;
                }
            }
        }
        return out;
    }

    /** Picked planes, as indices into Editor.refList, in list order. */
    public ArrayList selectedIndices() {
        ArrayList out = new ArrayList();
        LinkedHashSet names = pickedNames();
        ArrayList refs = editor.refList;
        for (int i = 0; i < refs.size(); i++) {
            if (names.contains(((FaceRef) refs.get(i)).transform)) {
                out.add(Integer.valueOf(i));
            }
        }
        return out;
    }

    /**
     * The picked faces (whole bodies left out), in pick order, as de1(Integer body index, String face
     * name): what a sketch is moved onto (PlaneMoveAction 0).
     */
    public ArrayList selectedFaces() {
        ArrayList out = new ArrayList();
        for (Object o : selectedItems()) {
            Pair pair = (Pair) o;
            if (!"".equals(pair.second)) {
                out.add(new de1(pair.first, pair.second));
            }
        }
        return out;
    }

    /** selectedIndices and selectedFaces under the names the history chip's menu reads (FeatureListLambda 1). */
    public ArrayList C() {
        return selectedIndices();
    }

    public ArrayList B() {
        return selectedFaces();
    }

    /** selectedItems under the name the draft panel reads: Pair(Integer body index, String face name). */
    public ArrayList entries() {
        return selectedItems();
    }

    /** The picked bodies, faces and edges, as the measure panel reads them (it takes the first pick's body index). */
    public ArrayList selection() {
        return items(true);
    }

    /** The picked names (faces, edges, bodies), the editor's first, then the view's, each once. */
    public ArrayList getNames() {
        return new ArrayList(pickedNames());
    }

    /** selectedItems as ValuePair(Integer body index, String face name; empty for a whole body). */
    public ArrayList getLabels() {
        ArrayList out = new ArrayList();
        for (Object o : selectedItems()) {
            Pair pair = (Pair) o;
            out.add(new ValuePair(pair.first, pair.second));
        }
        return out;
    }
}
