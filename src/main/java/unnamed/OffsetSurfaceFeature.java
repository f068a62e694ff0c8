/*
 * An immutable feature value for an offset surface that keeps an id, a name, a list of faces and a
 * distance. Both distance fields receive the same constructor value. Equality, hashing and
 * toString all use the id, name, faces and initialDistance. getArgs returns the object itself, and
 * copyWithDistance builds a replacement that differs only in distance.
 */
package unnamed;

import java.util.List;

public final class OffsetSurfaceFeature extends FeatureValue {
    public final int featureId;
    public final String featureName;
    public final List faces;
    public final double initialDistance;
    /** The same distance, under the name the Offset surface tool reads. */
    public final double distance;

    public OffsetSurfaceFeature(int featureId, String featureName, List faces, double initialDistance) {
        // A null name or a null faces list throws NullPointerException here, before any field is
        // assigned.
        featureName.getClass();
        faces.getClass();
        this.featureId = featureId;
        this.featureName = featureName;
        this.faces = faces;
        this.initialDistance = initialDistance;
        this.distance = initialDistance;
    }

    /**
     * The new object reuses the same faces list reference, and its distance argument sets both
     * distance fields.
     */
    public static OffsetSurfaceFeature copyWithDistance(OffsetSurfaceFeature offsetSurfaceFeature, double initialDistance) {
        int i = offsetSurfaceFeature.featureId;
        String featureName = offsetSurfaceFeature.featureName;
        List faces = offsetSurfaceFeature.faces;
        featureName.getClass();
        faces.getClass();
        return new OffsetSurfaceFeature(i, featureName, faces, initialDistance);
    }

    @Override
    public final int getFeatureId() {
        return this.featureId;
    }

    @Override
    public final String getFeatureName() {
        return this.featureName;
    }

    @Override
    public final Object getArgs() {
        return this;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OffsetSurfaceFeature)) {
            return false;
        }
        OffsetSurfaceFeature offsetSurfaceFeature = (OffsetSurfaceFeature) other;
        if (this.featureId != offsetSurfaceFeature.featureId) {
            return false;
        }
        if (!Equality.areEqual(this.featureName, offsetSurfaceFeature.featureName)) {
            return false;
        }
        if (!Equality.areEqual(this.faces, offsetSurfaceFeature.faces)) {
            return false;
        }
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which is not
        // how == behaves.
        return Double.compare(this.initialDistance, offsetSurfaceFeature.initialDistance) == 0;
    }

    public final int hashCode() {
        // The hash folds in 31 times the id hash, then the name, then the faces, and finally adds
        // Double.hashCode of initialDistance; it uses the same fields as equals.
        return Double.hashCode(this.initialDistance) + HashUtils.hashList(this.faces, HashUtils.hashString(Integer.hashCode(this.featureId) * 31, 31, this.featureName), 31);
    }

    public final String toString() {
        // initialDistance is printed under the label distance.
        return "OffsetSurfaceFeature(id=" + this.featureId + ", name=" + this.featureName + ", faces=" + this.faces + ", distance=" + this.initialDistance + ")";
    }
}
