package unnamed;

import java.util.Objects;

/**
 * A mesh step, as the Modify menu's Reduce, Remesh, Smooth and Hollow make it (MeshTool): smooths a
 * mesh body, or makes its triangles finer or coarser, amount strong and count passes, or hollows it
 * with an amount thick wall. target is the step's id as the kernel gets it (the id of the body it
 * makes); settings is the edit again, under the name the step's tool is opened with.
 */
public final class Mesh extends FeatureValue {
    public final int id;
    public final String name;
    public final String body;
    public final MeshEditMode mode;
    public final double amount;
    public final int count;
    public final int target;
    public final MeshEditMode settings;

    public Mesh(int id, String name, String body, MeshEditMode mode, double amount, int count) {
        mode.getClass();
        this.id = id;
        this.name = name;
        this.body = body;
        this.mode = mode;
        this.amount = amount;
        this.count = count;
        this.target = id;
        this.settings = mode;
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
        if (!(other instanceof Mesh)) {
            return false;
        }
        Mesh o = (Mesh) other;
        return id == o.id && Objects.equals(name, o.name) && Objects.equals(body, o.body) && mode == o.mode
                && Double.compare(amount, o.amount) == 0 && count == o.count;
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, name, body, mode, amount, count);
    }

    @Override
    public String toString() {
        return "Mesh(id=" + id + ", name=" + name + ", body=" + body + ", mode=" + mode + ", amount=" + amount + ", count=" + count + ")";
    }
}
