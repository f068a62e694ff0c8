/*
 * Immutable value pairing an int sketch id with a required RegionRef, with equality, hashing and a
 * text form that all use both fields.
 */
package unnamed;

public final class LoftSection {
    public final int sketchId;
    public final RegionRef region;

    public LoftSection(int sketchId, RegionRef region) {
        // Calling getClass() acts as a null check: a null region throws NullPointerException
        // before any field is set.
        region.getClass();
        this.sketchId = sketchId;
        this.region = region;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LoftSection)) {
            return false;
        }
        LoftSection loftSection = (LoftSection) obj;
        if (this.sketchId != loftSection.sketchId || !Equality.equal(this.region, loftSection.region)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.region.hashCode() + (Integer.hashCode(this.sketchId) * 31);
    }

    public final String toString() {
        return "LoftSection(sketchId=" + this.sketchId + ", region=" + this.region + ")";
    }
}
