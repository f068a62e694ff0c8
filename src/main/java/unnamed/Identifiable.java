package unnamed;

/**
 * A step of the design's history (a sketch, an extrude, a fillet, ...) or another record with an
 * id and a name. The steps spell their three calls in several ways (getId, getFeatureId,
 * getTypeId, getCode; getName, getLabel, getFeatureName; asFeature, toFeature, toSavedState,
 * ...). Each spelling defaults to the next in a ring, so a step overrides any one of them and
 * every spelling reaches it. A step is also a {@link Feature}, so code that hands steps and tools
 * around under that name works with either.
 */
public abstract class Identifiable extends Feature {

    public int getId() {
        return getFeatureId();
    }

    public int getFeatureId() {
        return getTypeId();
    }

    public int getTypeId() {
        return getCode();
    }

    public int getCode() {
        return getId();
    }

    public String getName() {
        return getLabel();
    }

    public String getLabel() {
        return getFeatureName();
    }

    public String getFeatureName() {
        return getName();
    }

    /** The value the step stands for when it is built or saved (often the step itself). */
    public Object asFeature() {
        return toFeature();
    }

    public Object toFeature() {
        return getSelf();
    }

    public Object getSelf() {
        return getFeature();
    }

    public Object getFeature() {
        return toSavedState();
    }

    public Object toSavedState() {
        return identity();
    }

    public Object identity() {
        return unwrap();
    }

    public Object unwrap() {
        return getArgs();
    }

    public Object getArgs() {
        return getFields();
    }

    public Object getFields() {
        return asFeature();
    }
}
