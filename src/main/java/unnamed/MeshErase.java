package unnamed;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

/**
 * The Erase step on a mesh: takes out the triangles inside a box (sizes: its corner and size,
 * at least four numbers) around the picked point (a face name) of the mesh body.
 */
public final class MeshErase extends FeatureValue {
    public final int id;
    public final String label;
    public final String point;
    public final List sizes;
    /** The picked point as a list (the tool's pick list). */
    public final List points;
    /** The step id and the erased box, under the names the kernel call reads. */
    public final int target;
    public final List items;

    public MeshErase(int id, String label, String point, List sizes) {
        label.getClass();
        this.id = id;
        this.label = label;
        this.point = point;
        this.sizes = sizes;
        this.points = point == null ? Collections.emptyList() : Collections.singletonList(point);
        this.target = id;
        this.items = sizes;
    }

    @Override
    public int getId() {
        return id;
    }

    @Override
    public String getName() {
        return label;
    }

    @Override
    public Object asFeature() {
        return this;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof MeshErase)) {
            return false;
        }
        MeshErase o = (MeshErase) other;
        return id == o.id && label.equals(o.label) && Objects.equals(point, o.point) && Objects.equals(sizes, o.sizes);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, label, point, sizes);
    }
}
