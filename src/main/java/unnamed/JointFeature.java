/*
 * Immutable record of a joint: its id and name, a kind, moving and fixed strings, optional edge,
 * face and axis-feature references, an axis mode, three numeric values, optional turn and slide
 * limits, an optional linked id and an optional ratio. It fits FeatureValue by reporting its id
 * and name and by serving as its own identity object. copy builds a new instance that may differ
 * only in the three numeric values, and equals, hashCode and toString each cover all eighteen
 * fields in declaration order.
 */
package unnamed;

public final class JointFeature
extends FeatureValue {
    public final int id;
    public final String name;
    public final JointKind kind;
    public final String moving;
    public final String fixed;
    public final String edge;
    public final String face;
    public final Integer axisFeature;
    public final ScaleMode axis;
    public final double value;
    public final double value2;
    public final double value3;
    public final Double turnMin;
    public final Double turnMax;
    public final Double slideMin;
    public final Double slideMax;
    public final Integer linkedTo;
    public final Double ratio;

    public JointFeature(int id, String name, JointKind kind, String moving, String fixed, String edge, String face, Integer axisFeature, ScaleMode axis, double value, double value2, double value3, Double turnMin, Double turnMax, Double slideMin, Double slideMax, Integer linkedTo, Double ratio) {
        // kind, moving and axis are required: getClass() throws NullPointerException when any of
        // them is null, before any field is set; the other reference parameters are not checked
        // here.
        kind.getClass();
        moving.getClass();
        axis.getClass();
        this.id = id;
        this.name = name;
        this.kind = kind;
        this.moving = moving;
        this.fixed = fixed;
        this.edge = edge;
        this.face = face;
        this.axisFeature = axisFeature;
        this.axis = axis;
        this.value = value;
        this.value2 = value2;
        this.value3 = value3;
        this.turnMin = turnMin;
        this.turnMax = turnMax;
        this.slideMin = slideMin;
        this.slideMax = slideMax;
        this.linkedTo = linkedTo;
        this.ratio = ratio;
    }

    // Bits 0x200, 0x400 and 0x800 of the mask keep the source's value, value2 and value3 instead of the arguments.
    public static JointFeature copy(JointFeature source, double value, double value2, double value3, int mask) {
        int id = source.id;
        String name = source.name;
        JointKind kind = source.kind;
        String moving = source.moving;
        String fixed = source.fixed;
        String edge = source.edge;
        String face = source.face;
        Integer axisFeature = source.axisFeature;
        ScaleMode axis = source.axis;
        // Example: mask 0x400 keeps source.value2 while value and value3 come from the arguments;
        // mask 0xE00 returns a field-for-field copy of source.
        double newValue = (mask & 0x200) != 0 ? source.value : value;
        double newValue2 = (mask & 0x400) != 0 ? source.value2 : value2;
        double newValue3 = (mask & 0x800) != 0 ? source.value3 : value3;
        Double turnMin = source.turnMin;
        Double turnMax = source.turnMax;
        Double slideMin = source.slideMin;
        Double slideMax = source.slideMax;
        Integer linkedTo = source.linkedTo;
        Double ratio = source.ratio;
        kind.getClass();
        moving.getClass();
        axis.getClass();
        return new JointFeature(id, name, kind, moving, fixed, edge, face, axisFeature, axis, newValue, newValue2, newValue3, turnMin, turnMax, slideMin, slideMax, linkedTo, ratio);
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
    public final Object identity() {
        // The instance itself serves as the identity, with no separate key object.
        return this;
    }

    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof JointFeature)) {
            return false;
        }
        JointFeature other = (JointFeature)object;
        if (this.id != other.id) {
            return false;
        }
        // name is compared by calling equals on this side, so a null name here throws
        // NullPointerException instead of returning false; the other optional strings and boxed
        // values go through Equality.areEqual.
        if (!this.name.equals(other.name)) {
            return false;
        }
        if (this.kind != other.kind) {
            return false;
        }
        if (!Equality.areEqual(this.moving, other.moving)) {
            return false;
        }
        if (!Equality.areEqual(this.fixed, other.fixed)) {
            return false;
        }
        if (!Equality.areEqual(this.edge, other.edge)) {
            return false;
        }
        if (!Equality.areEqual(this.face, other.face)) {
            return false;
        }
        if (!Equality.areEqual(this.axisFeature, other.axisFeature)) {
            return false;
        }
        if (this.axis != other.axis) {
            return false;
        }
        // Doubles are compared with Double.compare, so NaN equals NaN and 0.0 differs from -0.0,
        // as with Double.equals.
        if (Double.compare(this.value, other.value) != 0) {
            return false;
        }
        if (Double.compare(this.value2, other.value2) != 0) {
            return false;
        }
        if (Double.compare(this.value3, other.value3) != 0) {
            return false;
        }
        if (!Equality.areEqual(this.turnMin, other.turnMin)) {
            return false;
        }
        if (!Equality.areEqual(this.turnMax, other.turnMax)) {
            return false;
        }
        if (!Equality.areEqual(this.slideMin, other.slideMin)) {
            return false;
        }
        if (!Equality.areEqual(this.slideMax, other.slideMax)) {
            return false;
        }
        if (!Equality.areEqual(this.linkedTo, other.linkedTo)) {
            return false;
        }
        return Equality.areEqual(this.ratio, other.ratio);
    }

    public final int hashCode() {
        // A 31-multiplier fold over all fields in declaration order; nullable references add 0
        // when null, while kind and axis are hashed directly because the constructor guarantees
        // they are non-null.
        int n = HashUtils.mixString(Integer.hashCode(this.id) * 31, 31, this.name);
        n = HashUtils.mixString((this.kind.hashCode() + n) * 31, 31, this.moving);
        n = (n + (this.fixed == null ? 0 : this.fixed.hashCode())) * 31;
        n = (n + (this.edge == null ? 0 : this.edge.hashCode())) * 31;
        n = (n + (this.face == null ? 0 : this.face.hashCode())) * 31;
        n = (n + (this.axisFeature == null ? 0 : this.axisFeature.hashCode())) * 31;
        n = (this.axis.hashCode() + n) * 31;
        n = HashUtils.mixDouble(this.value, n, 31);
        n = HashUtils.mixDouble(this.value2, n, 31);
        n = HashUtils.mixDouble(this.value3, n, 31);
        n = (n + (this.turnMin == null ? 0 : this.turnMin.hashCode())) * 31;
        n = (n + (this.turnMax == null ? 0 : this.turnMax.hashCode())) * 31;
        n = (n + (this.slideMin == null ? 0 : this.slideMin.hashCode())) * 31;
        n = (n + (this.slideMax == null ? 0 : this.slideMax.hashCode())) * 31;
        n = (n + (this.linkedTo == null ? 0 : this.linkedTo.hashCode())) * 31;
        // The ratio term is added last without a further multiply.
        return n + (this.ratio == null ? 0 : this.ratio.hashCode());
    }

    public final String toString() {
        // Produces JointFeature(id=..., name=..., ...) listing all eighteen fields in declaration
        // order; null references print as the text null through StringBuilder.append.
        StringBuilder stringBuilder = StringFormat.beginWithInt("JointFeature(id=", this.id, ", name=", this.name, ", kind=");
        stringBuilder.append((Object)this.kind);
        stringBuilder.append(", moving=");
        stringBuilder.append(this.moving);
        stringBuilder.append(", fixed=");
        StringFormat.appendPair(stringBuilder, this.fixed, ", edge=", this.edge, ", face=");
        stringBuilder.append(this.face);
        stringBuilder.append(", axisFeature=");
        stringBuilder.append((Object)this.axisFeature);
        stringBuilder.append(", axis=");
        stringBuilder.append((Object)this.axis);
        stringBuilder.append(", value=");
        stringBuilder.append(this.value);
        HashUtils.appendDouble(stringBuilder, ", value2=", this.value2, ", value3=");
        stringBuilder.append(this.value3);
        stringBuilder.append(", turnMin=");
        stringBuilder.append(this.turnMin);
        stringBuilder.append(", turnMax=");
        stringBuilder.append(this.turnMax);
        stringBuilder.append(", slideMin=");
        stringBuilder.append(this.slideMin);
        stringBuilder.append(", slideMax=");
        stringBuilder.append(this.slideMax);
        stringBuilder.append(", linkedTo=");
        stringBuilder.append((Object)this.linkedTo);
        stringBuilder.append(", ratio=");
        stringBuilder.append((Object)this.ratio);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }
}
