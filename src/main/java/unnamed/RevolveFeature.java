/*
 * Edits a revolve feature. The constructor copies an existing RevolveParams into state holders,
 * converting its angle from radians to degrees, or sets defaults and numbers the name after the
 * revolves already present. createAction turns the holders back into RevolveParams, or returns
 * null when no body or nothing to revolve is set.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class RevolveFeature extends PatchBase {
    public final String name;

    public final StateHolder2 profile;
    public final StateHolder2 angleDegrees;
    public final StateHolder2 fullRevolution;

    public RevolveFeature(Editor model, RevolveParams spec) {
        super(model, spec);
        String name;
        // The assignment in the condition keeps a non-null spec name. A missing spec or a null
        // name falls back to the next number, e.g. one existing revolve gives "Revolve 2".
        if (spec == null || (name = spec.name) == null) {
            // numbered after the revolve features already present
            ArrayList features = model.document.features;
            int count = 0;
            for (int index = 0; index < features.size(); index++) {
                // A negative count means the int counter overflowed.
                if (features.get(index) instanceof RevolveParams && ++count < 0) {
                    ListBuilder.throwCountOverflow();
                    throw null;
                }
            }
            name = StringFormat.concat("Revolve ", count + 1);
        }
        this.name = name;
        this.profile = NodeInvalidator.stateOf(ProfileKind.DEFAULT);
        this.angleDegrees = NodeInvalidator.stateOf(360.0);

        // With no spec this starts as false.
        this.fullRevolution = NodeInvalidator.stateOf(spec != null
                && spec.fullRevolution);
        if (spec != null) {
            setBodyId(spec.bodyId);
            setSelection(spec.selection);
            setMode(spec.mode);
            profile.setValue(spec.profile);
            angleDegrees.setValue(spec.angle * 180.0 / Math.PI);
        }
    }

    @Override
    public FeatureValue createAction() {
        Integer body = getBodyId();
        if (body == null) {
            return null;
        }
        // A full revolution takes priority over the selection: it passes an empty selection,
        // NewBody and no targets. Degrees convert to radians, e.g. 360.0 becomes 2π, about 6.283.
        if ((Boolean) fullRevolution.getValue()) {
            return new RevolveParams(
                    featureId,
                    name,
                    body,
                    TextAlign2.EMPTY,
                    (Profile) profile.getValue(),
                    ((Number) angleDegrees.getValue()).doubleValue() * Math.PI / 180.0,
                    IntersectMode.NewBody,
                    null,
                    128);
        } else if (!getSelection().isEmpty()) {
            // Reached only with a non-empty selection; otherwise the method falls through to null.
            List selection = getSelection();
            return new RevolveParams(
                    featureId,
                    name,
                    body,
                    selection,
                    (Profile) profile.getValue(),
                    ((Number) angleDegrees.getValue()).doubleValue() * Math.PI / 180.0,
                    getMode(),
                    getTargets(),
                    256);
        }
        return null;
    }
}
