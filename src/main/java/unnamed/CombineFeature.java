/*
 * An immutable Combine step: the constructor stores all six fields, and equality, hashing and the
 * text form each use all six, so two steps with the same values count as the same step.
 */
package unnamed;

import java.util.List;
import java.util.Objects;

/** The Combine step: joins the other bodies to the target, cuts them from it, or keeps where they overlap; keepOriginal keeps the tools. */
public final class CombineFeature extends FeatureValue {
    public final int id;
    public final String name;
    public final String target;
    public final List others;
    public final CombineMode mode;
    public final boolean keepOriginal;

    public CombineFeature(int id, String name, String target, List others, CombineMode mode, boolean keepOriginal) {
        this.id = id;
        this.name = name;
        this.target = target;
        // The list is kept as passed, so later changes to it show through this step and change its
        // equality and hash.
        this.others = others;
        this.mode = mode;
        this.keepOriginal = keepOriginal;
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
        if (!(other instanceof CombineFeature)) {
            return false;
        }
        CombineFeature o = (CombineFeature) other;
        // Reference fields go through Objects.equals, so a null name, target, others or mode
        // matches only null.
        return id == o.id && Objects.equals(name, o.name) && Objects.equals(target, o.target) && Objects.equals(others, o.others) && Objects.equals(mode, o.mode) && keepOriginal == o.keepOriginal;
    }

    @Override
    public int hashCode() {
        // Hashes the same six fields equals compares, so equal steps always hash alike.
        return Objects.hash(id, name, target, others, mode, keepOriginal);
    }

    @Override
    public String toString() {
        return "CombineFeature(" + "id=" + id + ", " + "name=" + name + ", " + "target=" + target + ", " + "others=" + others + ", " + "mode=" + mode + ", " + "keepOriginal=" + keepOriginal + ")";
    }
}
