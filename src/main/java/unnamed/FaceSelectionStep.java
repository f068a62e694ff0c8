/*
 * Gathers the inputs for a face-based modeling feature and builds it. The constructor fixes the
 * feature id and name, taken from an existing feature being edited or from the model. It then
 * seeds observable states for the tapped faces, a reference face, a flip flag and one numeric
 * value whose meaning depends on the mode, and copies in an edited feature's values.
 * getInstruction reads those states to prompt for what is still missing. createAction turns them
 * into a feature object once enough is set, and otherwise returns null.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Asks the user to tap face(s) on the model before applying a face-based tool. */
public final class FaceSelectionStep extends BaseTool {

    public final ModelingTool mode;

    public final int featureNumber;

    public final String featureName;

    public final StateHolder2 faces;

    public final StateHolder2 referenceName;

    public final StateHolder2 flipped;

    public final StateHolder2 angle;

    public FaceSelectionStep(Editor editor, Identifiable existingFeature, ModelingTool mode) {
        this.mode = mode;
        // Editing keeps the existing id; a new feature takes the next id from the model.
        this.featureNumber = existingFeature != null ? existingFeature.getId() : editor.model.nextId();
        String name;
        if (existingFeature == null || (name = existingFeature.getName()) == null) {
            // Default name is numbered by how many features of this tool's kind already exist.
            ArrayList features = editor.model.features;
            // Example: with two ShellFeature entries in the model and mode ordinal 0, count
            // reaches 2 before defaultName is called.
            int count = 0;
            int size = features.size();
            int index = 0;
            while (index < size) {
                Identifiable feature = (Identifiable) features.get(index);
                index++;
                boolean matches;
                switch (this.mode.ordinal()) {
                    case 0:
                        matches = feature instanceof ShellFeature;
                        break;
                    case 1:
                        matches = feature instanceof RotateFeature;
                        break;
                    case 2:
                        matches = feature instanceof OffsetParams;
                        break;
                    case 3:
                        matches = feature instanceof DeleteFaceFeature;
                        break;
                    case 4:
                        matches = feature instanceof OffsetSurfaceFeature;
                        break;
                    case 5:
                        matches = feature instanceof LinearPatternFeature;
                        break;
                    default:
                        IllegalStateError.fail();
                        throw null;
                }
                // An increment that wraps below zero past Integer.MAX_VALUE goes to countOverflow
                // instead of producing a negative count.
                if (matches && ++count < 0) {
                    ListBuilder.countOverflow();
                    throw null;
                }
            }
            name = Editor.defaultName(mode.label, count);
        }
        this.featureName = name;
        this.faces = NodeInvalidator.mutableState(x70.e);
        this.referenceName = NodeInvalidator.mutableState(null);
        this.flipped = NodeInvalidator.mutableState(Boolean.FALSE);
        int ordinal = this.mode.ordinal();
        // Default numeric value by mode ordinal: 1 gives 3.0, 2 gives 1.0, and every other mode
        // gives 2.0. An edited feature overwrites it below.
        this.angle = NodeInvalidator.mutableState(ordinal != 1 ? ordinal != 2 ? 2.0 : 1.0 : 3.0);
        if (existingFeature instanceof ShellFeature fs) {
            setFaces(fs.faces);
            // For a shell the numeric state carries the thickness; for the offset kinds it carries
            // the distance.
            setAngle(fs.thickness);
        } else if (existingFeature instanceof RotateFeature fs) {
            // The rotate and linear pattern branches set the face state directly instead of going
            // through setFaces and its null check.
            faces.setValue(fs.faces);
            referenceName.setValue(fs.referenceName);
            // A rotate feature stores radians but this step holds degrees, so an angle of 0.5π
            // loads as 90.0.
            setAngle((fs.angle * 180.0) / Math.PI);
        } else if (existingFeature instanceof OffsetParams fs) {
            setFaces(fs.faces);
            setAngle(fs.distance);
        } else if (existingFeature instanceof DeleteFaceFeature fs) {
            setFaces(fs.faces);
        } else if (existingFeature instanceof LinearPatternFeature fs) {
            faces.setValue(fs.faces);
            referenceName.setValue(fs.referenceName);
        } else if (existingFeature instanceof OffsetSurfaceFeature fs) {
            setFaces(fs.faces);
            setAngle(fs.distance);
        }
    }

    public final List getFaces() {
        return (List) faces.getValue();
    }

    public final String getReference() {
        return (String) referenceName.getValue();
    }

    public final double getAngle() {
        return ((Number) angle.getValue()).doubleValue();
    }

    public final void setFaces(List v) {
        // getClass on a null list throws NullPointerException before the state is changed.
        v.getClass();
        faces.setValue(v);
    }

    public final void setAngle(double v) {
        angle.setValue(v);
    }

    @Override
    public String getInstruction() {
        if (getFaces().isEmpty()) return "Tap the faces";
        // Draft and Replace also need a reference face once faces are tapped; every other case
        // falls back to the tap prompt.
        if (mode == ModelingTool.Draft && getReference() == null) return "Pick the face they pivot on";
        if (mode == ModelingTool.Replace && getReference() == null) return "Pick the surface they go up to";
        return "Tap the faces";
    }

    @Override
    public Identifiable createAction() {
        switch (mode.ordinal()) {
            case 0:
                // Every mode needs at least one face; without one the switch breaks and null is
                // returned.
                if (!getFaces().isEmpty()) {
                    List faces = getFaces();
                    return new ShellFeature(featureNumber, featureName, faces, getAngle());
                }
                break;
            case 1: {
                String ref = getReference();
                if (!getFaces().isEmpty() && ref != null) {
                    // The reference is appended to the list handed to the feature, so that list is
                    // one longer than the tapped faces.
                    List collExtra = CollectionUtils.plusElement(getFaces(), ref);
                    // Degrees go back to radians here, so 90.0 becomes π/2.
                    return new RotateFeature(featureNumber, featureName, collExtra, ref, (getAngle() * Math.PI) / 180.0);
                }
                break;
            }
            case 2:
                if (!getFaces().isEmpty()) {
                    List faces = getFaces();
                    return new OffsetParams(featureNumber, featureName, faces, getAngle());
                }
                break;
            case 3:
                if (!getFaces().isEmpty()) {
                    List l5 = getFaces();
                    return new DeleteFaceFeature(featureNumber, featureName, l5);
                }
                break;
            case 4:
                if (!getFaces().isEmpty()) {
                    List faces = getFaces();
                    return new OffsetSurfaceFeature(featureNumber, featureName, faces, getAngle());
                }
                break;
            case 5:
                String ref = getReference();
                if (!getFaces().isEmpty() && ref != null) {
                    List collExtra = CollectionUtils.plusElement(getFaces(), ref);
                    return new LinearPatternFeature(featureNumber, featureName, collExtra, ref);
                }
                break;
            default:
                IllegalStateError.fail();
        }

        return null;
    }
}
