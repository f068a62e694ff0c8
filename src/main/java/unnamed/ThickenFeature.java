/*
 * An immutable value for a thicken step: id, name, the target body's name, the thickness and the
 * side flag. equals, hashCode and toString all use the five fields.
 */
package unnamed;

import java.util.List;
import java.util.Objects;

/** The Thicken step: gives a surface body (target) a thickness, to one side or the other (reversed). */
public final class ThickenFeature extends FeatureValue {
    public final int id;
    public final String name;
    public final String target;
    public final double thickness;
    public final boolean reversed;

    /**
     * No argument is checked, so name and target may be null; equals copes through Objects.equals,
     * and toString prints them as "null".
     */
    public ThickenFeature(int id, String name, String target, double thickness, boolean reversed) {
        this.id = id;
        this.name = name;
        this.target = target;
        this.thickness = thickness;
        this.reversed = reversed;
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
        if (!(other instanceof ThickenFeature)) {
            return false;
        }
        ThickenFeature o = (ThickenFeature) other;
        // thickness is compared with Double.compare, not ==, so NaN equals NaN and 0.0 differs
        // from -0.0. This stays consistent with Objects.hash, which hashes the boxed Double.
        return id == o.id && Objects.equals(name, o.name) && Objects.equals(target, o.target) && Double.compare(thickness, o.thickness) == 0 && reversed == o.reversed;
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, name, target, thickness, reversed);
    }

    @Override
    public String toString() {
        return "ThickenFeature(" + "id=" + id + ", " + "name=" + name + ", " + "target=" + target + ", " + "thickness=" + thickness + ", " + "reversed=" + reversed + ")";
    }
}
