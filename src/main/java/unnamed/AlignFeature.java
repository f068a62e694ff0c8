/*
 * Immutable value describing one align feature: its bodies, a face, a target expression, two flags
 * and a gap. Equality compares every field, and hashCode mixes the same fields, so equal features
 * hash alike. withGap is the way to change the gap, and it does so by producing a copy.
 */
package unnamed;

import java.util.List;

public final class AlignFeature extends FeatureValue {

    public final int id;
    public final String name;
    public final List bodies;
    public final String face;
    public final Expression target;

    public final boolean sameWay;

    public final boolean centred;

    public final double gap;

    public AlignFeature(int id, String name, List bodies, String face, Expression target, boolean sameWay, boolean centred, double gap) {
        // Throws a NullPointerException when bodies is null; the other references are not checked
        // here.
        bodies.getClass();
        this.id = id;
        this.name = name;
        this.bodies = bodies;
        this.face = face;
        this.target = target;
        this.sameWay = sameWay;
        this.centred = centred;
        this.gap = gap;
    }

    /**
     * Copies every field except gap. For example, withGap(f, 2.5) equals f in everything but the
     * gap, which becomes 2.5.
     */
    public static AlignFeature withGap(AlignFeature orig, double gap) {
        return new AlignFeature(
            orig.id,
            orig.name,
            orig.bodies,
            orig.face,
            orig.target,
            orig.sameWay,
            orig.centred,
            gap
        );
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
    public final boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof AlignFeature)) {
                return false;
            } else {
                AlignFeature o = (AlignFeature) other;
                // name, face and target are dereferenced directly, so comparison needs them
                // non-null, while bodies goes through Equality.areEqual. Double.compare makes two
                // NaN gaps equal and keeps 0.0 and -0.0 apart.
                if (this.id != o.id
                        || !this.name.equals(o.name)
                        || !Equality.areEqual(this.bodies, o.bodies)
                        || !this.face.equals(o.face)
                        || !this.target.equals(o.target)
                        || this.sameWay != o.sameWay
                        || this.centred != o.centred
                        || Double.compare(this.gap, o.gap) != 0) {
                    return false;
                }
                return true;
            }
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        // Folds id, name, bodies, face, target, sameWay and centred through a 31-multiplier chain,
        // then adds the gap's hash last. It uses exactly the fields that equals compares.
        return Double.hashCode(this.gap) + HashUtils.mixBoolean(HashUtils.mixBoolean((this.target.hashCode() + HashUtils.mixString(HashUtils.mixObject(this.bodies, HashUtils.mixString(Integer.hashCode(this.id) * 31, 31, this.name), 31), 31, this.face)) * 31, 31, this.sameWay), 31, this.centred);
    }

    @Override
    public final String toString() {
        // Fields appear in declaration order, each as name=value, closed by a parenthesis.
        StringBuilder builder = StringFormat.builderOf("AlignFeature(id=", this.id, ", name=", this.name, ", bodies=");
        builder.append(this.bodies);
        builder.append(", face=");
        builder.append(this.face);
        builder.append(", target=");
        builder.append(this.target);
        builder.append(", sameWay=");
        builder.append(this.sameWay);
        builder.append(", centred=");
        builder.append(this.centred);
        builder.append(", gap=");
        builder.append(this.gap);
        builder.append(")");
        return builder.toString();
    }
}
