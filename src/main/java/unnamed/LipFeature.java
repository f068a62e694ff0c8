/*
 * Immutable value for a lip feature: an id, a name, a face, three sizes and an optional lid
 * reference. Equality, hashing and text form all use every field. copy builds a changed instance,
 * and a bit mask chooses which sizes are kept from the source.
 */
package unnamed;

public final class LipFeature extends FeatureValue {
    public final int id;
    public final String name;
    public final String face;
    public final double width;
    public final double height;
    public final double gap;
    public final String lid;
    
    public LipFeature(final int id, final String name, final String face, final double width, final double height, final double gap, final String lid) {
        this.id = id;
        this.name = name;
        this.face = face;
        this.width = width;
        this.height = height;
        this.gap = gap;
        this.lid = lid;
    }
    
    /**
     * n, n2 and n3 are the new width, height and gap. A set bit in n4 keeps the source value
     * instead: 0x8 for width, 0x10 for height, 0x20 for gap. With n4 = 0x18, only the gap changes,
     * to n3. Id, name, face and lid always come from the source.
     */
    public static LipFeature copy(final LipFeature lipFeature, final double n, final double n2, final double n3, final int n4) {
        final int id = lipFeature.id;
        final String name = lipFeature.name;
        final String face = lipFeature.face;
        double width = n;
        if ((n4 & 0x8) != 0x0) {
            width = lipFeature.width;
        }
        double height = n2;
        if ((n4 & 0x10) != 0x0) {
            height = lipFeature.height;
        }
        double gap = n3;
        if ((n4 & 0x20) != 0x0) {
            gap = lipFeature.gap;
        }
        return new LipFeature(id, name, face, width, height, gap, lipFeature.lid);
    }
    
    @Override
    public final int getId() {
        return this.id;
    }
    
    @Override
    public final String getName() {
        return this.name;
    }
    
    @Override
    public final Object unwrap() {
        return this;
    }
    
    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof LipFeature) {
                final LipFeature lipFeature = (LipFeature)o;
                // Sizes are compared with Double.compare, so NaN equals NaN and 0.0 differs from
                // -0.0. Name and face are called with equals, so they are taken as non-null; only
                // lid is compared in a way that allows null.
                if (this.id != lipFeature.id || !this.name.equals(lipFeature.name) || !this.face.equals(lipFeature.face) || !(Double.compare(this.width, lipFeature.width) == 0) || !(Double.compare(this.height, lipFeature.height) == 0) || !(Double.compare(this.gap, lipFeature.gap) == 0) || !ObjectsUtil.areEqual(this.lid, lipFeature.lid)) {
                    return false;
                }
            }
            else {
                return false;
            }
        }
        return true;
    }
    
    @Override
    public final int hashCode() {
        // Combines the fields in declaration order through the FloatUtils helpers, with 31 passed
        // to each. A null lid adds 0.
        int n2 = Integer.hashCode(this.id);
        n2 = FloatUtils.hashWithString(FloatUtils.hashWithString(n2 * 31, 31, this.name), 31, this.face);
        n2 = FloatUtils.hashWithDouble(this.width, n2, 31);
        n2 = FloatUtils.hashWithDouble(this.height, n2, 31);
        n2 = FloatUtils.hashWithDouble(this.gap, n2, 31);
        final String lid = this.lid;
        int hashCode;
        if (lid == null) {
            hashCode = 0;
        }
        else {
            hashCode = lid.hashCode();
        }
        return n2 + hashCode;
    }
    
    @Override
    public final String toString() {
        // Gives the form LipFeature(id=…, name=…, face=…, width=…, height=…, gap=…, lid=…), and a
        // null lid prints as null.
        final StringBuilder o = GeometryUtil.startBuilder("LipFeature(id=", this.id, ", name=", this.name, ", face=");
        o.append(this.face);
        o.append(", width=");
        o.append(this.width);
        FloatUtils.appendDouble(o, ", height=", this.height, ", gap=");
        o.append(this.gap);
        o.append(", lid=");
        o.append(this.lid);
        o.append(")");
        return o.toString();
    }
}
