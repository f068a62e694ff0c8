package unnamed;

/** A revolve axis besides the sketch's own (ProfileKind): a line of the sketch (its shape id), or an Axis step (step, its step id). */
public final class AxisChoice implements ProfileItem {
    public final boolean step;
    public final int id;

    public AxisChoice(boolean step, int id) {
        this.step = step;
        this.id = id;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof AxisChoice && step == ((AxisChoice) other).step && id == ((AxisChoice) other).id;
    }

    @Override
    public int hashCode() {
        return step ? -id - 1 : id;
    }

    @Override
    public String toString() {
        return "AxisChoice(step=" + step + ", id=" + id + ")";
    }
}
