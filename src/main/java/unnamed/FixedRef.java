package unnamed;

import java.util.Objects;

/** A reference to what a step made (a plane step, an axis, a point), by the step's id. */
public final class FixedRef implements Expression, AlignTarget, PositionOption, PlaneRef {
    public final int id;

    public FixedRef(int id) {
        this.id = id;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof FixedRef && id == ((FixedRef) other).id;
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(id);
    }

    @Override
    public String toString() {
        return "Step " + id;
    }
}
