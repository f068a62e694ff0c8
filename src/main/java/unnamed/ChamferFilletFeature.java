/*
 * Edits the parameters of a chamfer or a fillet, chosen by the chamfer flag, and turns them into a
 * feature value. The constructor either loads an existing ChamferParams or FilletFeature into
 * observable state holders, or fills in defaults and numbers the name after the features of the
 * same kind. createAction then reads those holders back through the typed getters and builds a
 * fresh ChamferParams or FilletFeature, or returns null while no edge is chosen. Angles are held
 * in radians in stored features and in degrees in the holders.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ChamferFilletFeature extends SelectionTool {
    /**
     * Fixed at construction; it picks the kind of feature createAction builds, the default size
     * and the verb in the instruction.
     */
    public final boolean chamfer;
    public final int pointCount;
    public final String name;
    
    public final StateHolder2 edges;
    public final StateHolder2 size;
    public final StateHolder2 sizeMode;
    public final StateHolder2 radiusType;
    public final StateHolder2 variableSize;
    public final StateHolder2 flag;

    public ChamferFilletFeature(
            Editor model,
            Identifiable spec,
            boolean chamfer) {
        this.chamfer = chamfer;
        // Editing reuses the spec's id so the rebuilt feature keeps it; only a new feature draws a
        // fresh id from the document.
        this.pointCount = spec != null ? spec.getId() : model.document.nextId();
        String name;
        if (spec == null) {
            // numbered after the features of the same kind already present
            ArrayList features = model.document.features;
            int count = 0;
            String prefix;
            if (chamfer) {
                for (int index = 0; index < features.size(); index++) {
                    // The pre-increment counts each match, and the negative test catches int
                    // overflow once the count passes Integer.MAX_VALUE.
                    if (features.get(index) instanceof ChamferParams && ++count < 0) {
                        ListBuilder.throwCountOverflow();
                        throw null;
                    }
                }
                prefix = "Chamfer ";
            } else {
                for (int index = 0; index < features.size(); index++) {
                    if (features.get(index) instanceof FilletFeature && ++count < 0) {
                        ListBuilder.throwCountOverflow();
                        throw null;
                    }
                }
                prefix = "Fillet ";
            }
            // Takes the next number after the existing ones, e.g. two chamfers already present
            // give "Chamfer 3".
            name = StringFormat.concat(prefix, count + 1);
        } else {
            name = spec.getName();
        }
        this.name = name;

        edges = NodeInvalidator.stateOf(TextAlign2.EMPTY);
        // Defaults are a chamfer size of 1.0 and a fillet radius of 2.0; a matching spec below
        // overwrites them.
        size = NodeInvalidator.stateOf(chamfer ? 1.0 : 2.0);
        sizeMode = NodeInvalidator.stateOf(SizeMode.Equal);
        radiusType = NodeInvalidator.stateOf(FilletKind.Constant);
        variableSize = NodeInvalidator.stateOf(1.0);
        flag = NodeInvalidator.stateOf(false);

        // A spec of any other type leaves every holder at its default. A fillet spec leaves
        // sizeMode and flag alone, and a chamfer spec leaves radiusType alone.
        if (spec instanceof FilletFeature) {
            FilletFeature fillet = ((FilletFeature) spec);
            edges.setValue(fillet.edges);
            size.setValue(fillet.radius);
            radiusType.setValue(fillet.kind);
            setVariableSize(fillet.second);
        } else if (spec instanceof ChamferParams) {
            ChamferParams params = (ChamferParams) spec;
            SizeMode mode = params.sizeMode;
            edges.setValue(params.edges);
            size.setValue(params.size);
            sizeMode.setValue(mode);
            flag.setValue(params.flag);

            double variableSize = params.variableSize;
            // angles are stored in radians and edited in degrees
            setVariableSize(mode == SizeMode.DistanceAngle
                    ? variableSize * 180.0 / Math.PI
                    : variableSize);
        }
    }

    @Override
    public FeatureValue createAction() {
        // With no edges there is nothing to build, so no feature is produced.
        if (getEdges().isEmpty()) {
            return null;
        }
        if (!chamfer) {
            // The second size is passed only for a Variable fillet; any other kind gets 0.0,
            // whatever the holder contains.
            return new FilletFeature(
                    pointCount,
                    name,
                    getEdges(),
                    getSize(),
                    getRadiusType(),
                    getRadiusType() == FilletKind.Variable
                            ? getVariableSize()
                            : 0.0);
        } else {
            // Branches by the mode's declaration position, so reordering the SizeMode constants
            // changes which branch runs.
            switch (getSizeMode().ordinal()) {
                case 0:
                    // Mode 0 ignores the second size and the flag and stores SizeMode.Equal, 0.0
                    // and false.
                    return new ChamferParams(
                            pointCount,
                            name,
                            getEdges(),
                            getSize(),
                            SizeMode.Equal,
                            0.0,
                            false);
                case 1:
                    return new ChamferParams(
                            pointCount,
                            name,
                            getEdges(),
                            getSize(),
                            getSizeMode(),
                            getVariableSize(),
                            (Boolean) flag.getValue());
                case 2:
                    // Converts the edited degrees back to radians, e.g. 45.0 becomes about 0.785.
                    return new ChamferParams(
                            pointCount,
                            name,
                            getEdges(),
                            getSize(),
                            getSizeMode(),
                            getVariableSize() * Math.PI / 180.0,
                            (Boolean) flag.getValue());
                default:
                    Log3.throwNoWhenBranchMatched();
                    return null;
            }
        }
    }

    @Override
    public String getInstruction() {
        return "Tap the edges to " + (chamfer ? "bevel" : "round");
    }

    /**
     * The getters cast whatever the holders contain; a holder set elsewhere to another type fails
     * here with ClassCastException.
     */
    public final List getEdges() {
        return (List) edges.getValue();
    }

    public final FilletKind getRadiusType() {
        return (FilletKind) radiusType.getValue();
    }

    public final SizeMode getSizeMode() {
        return (SizeMode) sizeMode.getValue();
    }

    public final double getVariableSize() {
        return ((Number) variableSize.getValue()).doubleValue();
    }

    public final double getSize() {
        return ((Number) size.getValue()).doubleValue();
    }

    public final void setVariableSize(double variableSize) {
        this.variableSize.setValue(variableSize);
    }
}
