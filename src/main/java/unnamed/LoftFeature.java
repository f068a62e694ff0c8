/*
 * Immutable loft feature value made of an id, name, list of sections, ruled flag, intersect mode,
 * twist and optional guide. Equality, hashing and text cover every field.
 */
package unnamed;

import java.util.List;

public final class LoftFeature extends FeatureValue {
    public final int featureId;
    public final String name;
    public final List sections;
    public final boolean ruled;
    public final IntersectMode operation;
    public final double twist;
    public final LoftGuide guide;

    public LoftFeature(int id, String name, List sections, boolean ruled, IntersectMode operation, double twist, LoftGuide guide) {
        super();
        // getClass on a null sections list or null operation throws NullPointerException, so both
        // are required; the guide may be null.
        sections.getClass();
        operation.getClass();
        this.featureId = id;
        this.name = name;
        this.sections = sections;
        this.ruled = ruled;
        this.operation = operation;
        this.twist = twist;
        this.guide = guide;
    }

    @Override
    public final Object toFeature() {
        // The feature value is its own feature, so this method returns itself.
        return this;
    }

    @Override
    public final int getFeatureId() {
        return this.featureId;
    }

    @Override
    public final String getName() {
        return this.name;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof LoftFeature) {
            LoftFeature loftFeature = (LoftFeature) other;
            // The name is compared with equals and must be non-null. Sections and guide go through
            // Equality.areEqual, the operation is compared by reference, and twist uses
            // Double.compare, so NaN twists match.
            if (this.featureId == loftFeature.featureId && this.name.equals(loftFeature.name) && Equality.areEqual(this.sections, loftFeature.sections) && this.ruled == loftFeature.ruled && this.operation == loftFeature.operation && Double.compare(this.twist, loftFeature.twist) == 0 && Equality.areEqual(this.guide, loftFeature.guide)) {
                return true;
            }
        }
        return false;
    }

    public final int hashCode() {
        // The hash chains id, name, sections, ruled, operation and twist, multiplying by 31
        // between steps, and adds the guide's hash last, or 0 when there is no guide.
        int hashCode = HashUtils.mixString(Integer.hashCode(this.featureId) * 31, 31, this.name);
        List list = this.sections;
        int withOperation = (this.operation.hashCode() + HashUtils.mixBoolean(HashUtils.mixList(list, hashCode, 31), 31, this.ruled)) * 31;
        int withTwist = HashUtils.mixDouble(this.twist, withOperation, 31);
        LoftGuide sharedUtils = this.guide;
        return withTwist + (sharedUtils == null ? 0 : sharedUtils.hashCode());
    }

    public final String toString() {
        int id = this.featureId;
        String name = this.name;
        List list = this.sections;
        boolean ruled = this.ruled;
        IntersectMode intersectMode = this.operation;
        double twist = this.twist;
        LoftGuide sharedUtils = this.guide;
        // Produces text of the form LoftFeature(id=..., name=..., sections=[...], ruled=...,
        // operation=..., twist=..., guide=...).
        StringBuilder builder = StringFormat.builder("LoftFeature(id=", id, ", name=", name, ", sections=");
        builder.append(list);
        builder.append(", ruled=");
        builder.append(ruled);
        builder.append(", operation=");
        builder.append(intersectMode);
        builder.append(", twist=");
        builder.append(twist);
        builder.append(", guide=");
        builder.append(sharedUtils);
        builder.append(")");
        return builder.toString();
    }
}
