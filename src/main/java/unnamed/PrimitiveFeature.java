package unnamed;

import java.util.Objects;

/**
 * A solid made from sizes alone (box, cylinder, sphere, cone, torus), standing on a plane: the
 * plane reference, the shape and up to three sizes (their meaning per shape is in PrimitiveShape;
 * the kernel takes them as Core.primitive's p1..p3).
 */
public final class PrimitiveFeature extends FeatureValue {
    public final int id;
    public final String name;
    public final Expression plane;
    public final PrimitiveShape shape;
    public final double size1;
    public final double size2;
    public final double size3;

    public PrimitiveFeature(int id, String name, Expression plane, PrimitiveShape shape, double size1, double size2, double size3) {
        shape.getClass();
        this.id = id;
        this.name = name;
        this.plane = plane;
        this.shape = shape;
        this.size1 = size1;
        this.size2 = size2;
        this.size3 = size3;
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
        if (!(other instanceof PrimitiveFeature)) {
            return false;
        }
        PrimitiveFeature o = (PrimitiveFeature) other;
        return id == o.id && Objects.equals(name, o.name) && Objects.equals(plane, o.plane) && shape == o.shape
                && Double.compare(size1, o.size1) == 0 && Double.compare(size2, o.size2) == 0 && Double.compare(size3, o.size3) == 0;
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, name, plane, shape, size1, size2, size3);
    }

    @Override
    public String toString() {
        return "PrimitiveFeature(id=" + id + ", name=" + name + ", plane=" + plane + ", shape=" + shape + ", size1=" + size1
                + ", size2=" + size2 + ", size3=" + size3 + ")";
    }
}
