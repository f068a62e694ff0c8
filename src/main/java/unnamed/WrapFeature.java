/*
 * Holds one wrap step as an immutable value: its id and name, the sketch step's id, the face, the
 * depth and the cut flag. Equality, hashing and the text form all cover every one of the six
 * fields.
 */
package unnamed;

import java.util.Objects;

/**
 * A wrap step: the shapes of a sketch (the sketch step's id) wrapped onto a face, raised depth
 * from it, or cut in when cut is set.
 */
public final class WrapFeature extends FeatureValue implements WrapSpec {
    public final int id;
    public final String name;
    public final int sketch;
    public final String face;
    public final double depth;
    public final boolean cut;

    public WrapFeature(int id, String name, int sketch, String face, double depth, boolean cut) {
        // Throws NullPointerException on a null face, so equals can call face.equals unchecked;
        // name may be null, hence Objects.equals for it.
        face.getClass();
        this.id = id;
        this.name = name;
        this.sketch = sketch;
        this.face = face;
        this.depth = depth;
        this.cut = cut;
    }

    @Override
    public int getId() {
        return id;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public Object asFeature() {
        return this;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WrapFeature)) {
            return false;
        }
        WrapFeature o = (WrapFeature) other;
        // Double.compare counts NaN equal to NaN and 0.0 unequal to -0.0, matching the boxed
        // Double that Objects.hash uses.
        return id == o.id && Objects.equals(name, o.name) && sketch == o.sketch && face.equals(o.face)
                && Double.compare(depth, o.depth) == 0 && cut == o.cut;
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, name, sketch, face, depth, cut);
    }

    @Override
    public String toString() {
        return "WrapFeature(id=" + id + ", name=" + name + ", sketch=" + sketch + ", face=" + face + ", depth=" + depth + ", cut=" + cut + ")";
    }
}
