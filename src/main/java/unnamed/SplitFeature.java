/*
 * Holds one split step of the history as an immutable value: the body being split and what cuts
 * it, either a plane expression with a face index or another body. Accessors return the id, the
 * name and the object itself, and equals, hashCode and toString cover all six fields.
 */
package unnamed;

import java.util.Objects;

/**
 * A split step of the history: the body split (bodyId) and what splits it: a plane (target) or a
 * face of it (faceIndex), or, when toolBodyId is set, another body.
 */
public final class SplitFeature extends FeatureValue {
    public final int id;
    public final String name;
    public final String bodyId;
    public final Expression target;
    /**
     * A plain int, so it is compared with == and never null, unlike the reference fields beside
     * it.
     */
    public final int faceIndex;
    public final String toolBodyId;

    public SplitFeature(int id, String name, String bodyId, Expression target, int faceIndex, String toolBodyId) {
        this.id = id;
        this.name = name;
        this.bodyId = bodyId;
        this.target = target;
        this.faceIndex = faceIndex;
        this.toolBodyId = toolBodyId;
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
        if (!(other instanceof SplitFeature)) {
            return false;
        }
        SplitFeature o = (SplitFeature) other;
        // References go through Objects.equals, so null matches null, and target compares by its
        // own equals. Keep these fields in step with hashCode.
        return id == o.id && Objects.equals(name, o.name) && Objects.equals(bodyId, o.bodyId)
                && Objects.equals(target, o.target) && faceIndex == o.faceIndex && Objects.equals(toolBodyId, o.toolBodyId);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, name, bodyId, target, faceIndex, toolBodyId);
    }

    @Override
    public String toString() {
        return "SplitFeature(id=" + id + ", name=" + name + ", bodyId=" + bodyId + ", target=" + target
                + ", faceIndex=" + faceIndex + ", toolBodyId=" + toolBodyId + ")";
    }
}
