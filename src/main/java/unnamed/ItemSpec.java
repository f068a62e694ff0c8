package unnamed;

import java.util.Objects;

/** A look a body can be given in the parts list (its name as stored in the parts-list entry). */
public final class ItemSpec {
    public final String name;

    public ItemSpec(String name) {
        this.name = name;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ItemSpec && Objects.equals(name, ((ItemSpec) other).name);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(name);
    }

    @Override
    public String toString() {
        return name;
    }
}
