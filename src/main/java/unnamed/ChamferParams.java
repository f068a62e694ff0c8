/*
 * Holds one chamfer step's settings as an immutable value: the edges to cut, a size, a
 * mode-dependent second value and a side-swap flag. The constructor copies size, sizeMode and
 * variableSize into a second set of fields, so callers can read either name. Equality, hashing and
 * the text form cover only the seven constructor arguments, and the alias fields always match
 * them.
 */
package unnamed;

import java.util.List;
import java.util.Objects;

/** The Chamfer step: cuts the edges off by size; with TwoDistances the other face gets variableSize, with DistanceAngle that is the angle (radians); flag swaps the sides. */
public final class ChamferParams extends FeatureValue {
    public final int id;
    public final String name;
    public final List edges;
    public final double size;
    public final SizeMode sizeMode;
    public final double variableSize;
    public final boolean flag;
    /** size, sizeMode and variableSize under the names the kernel call reads. */
    public final double distance;
    public final SizeMode kind;
    public final double second;

    public ChamferParams(int id, String name, List edges, double size, SizeMode sizeMode, double variableSize, boolean flag) {
        this.id = id;
        this.name = name;
        this.edges = edges;
        this.size = size;
        this.sizeMode = sizeMode;
        this.variableSize = variableSize;
        this.flag = flag;
        this.distance = size;
        this.kind = sizeMode;
        this.second = variableSize;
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
        // The step serves as its own feature object.
        return this;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ChamferParams)) {
            return false;
        }
        ChamferParams o = (ChamferParams) other;
        // Doubles go through Double.compare, so NaN equals NaN and 0.0 differs from -0.0, which
        // agrees with the boxed Double hashing in hashCode.
        return id == o.id && Objects.equals(name, o.name) && Objects.equals(edges, o.edges) && Double.compare(size, o.size) == 0 && Objects.equals(sizeMode, o.sizeMode) && Double.compare(variableSize, o.variableSize) == 0 && flag == o.flag;
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, name, edges, size, sizeMode, variableSize, flag);
    }

    @Override
    public String toString() {
        // Prints only the constructor arguments, not the alias fields.
        return "ChamferParams(" + "id=" + id + ", " + "name=" + name + ", " + "edges=" + edges + ", " + "size=" + size + ", " + "sizeMode=" + sizeMode + ", " + "variableSize=" + variableSize + ", " + "flag=" + flag + ")";
    }
}
