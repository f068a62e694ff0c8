package unnamed;

import java.util.Objects;

/** A mesh tool step (plane cut, reduce, remesh, smooth, hollow) on the mesh body bodyId: operation says which, amount is its one size (allowed error, longest edge, steps, wall). */
public final class OperationFeature extends FeatureValue {
    public final int id;
    public final String name;
    public final int bodyId;
    public final MeshOperation operation;
    public final double amount;

    public OperationFeature(int id, String name, int bodyId, MeshOperation operation, double amount) {
        this.id = id;
        this.name = name;
        this.bodyId = bodyId;
        this.operation = operation;
        this.amount = amount;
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
        if (!(other instanceof OperationFeature)) {
            return false;
        }
        OperationFeature o = (OperationFeature) other;
        return id == o.id && Objects.equals(name, o.name) && bodyId == o.bodyId && Objects.equals(operation, o.operation) && Double.compare(amount, o.amount) == 0;
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, name, bodyId, operation, amount);
    }
}
