package unnamed;

import java.util.List;
import java.util.Objects;

/**
 * The Thread step: a thread cut into a round face (label) with the pitch given (diameter: the
 * thread tool's name for it: a reading of the app's names, from ThreadState's default of
 * 1.0 and the manual, which gives the thread a pitch and takes its diameter from the face), the
 * clearance (hole: how much a shaft is made smaller or a hole bigger first, 0 by default) and
 * flagged for Only draw it (the manual's three settings). The fields keep the constructor's order,
 * as the design file writes and reads them.
 */
public final class ThreadData extends FeatureValue {
    public final int id;
    public final String name;
    public final String label;
    public final double diameter;
    public final double hole;
    public final boolean flagged;
    /** The step id, the pitch under its field name, and the thread depth (ISO metric: 0.6134 of the pitch), as the kernel call reads them. */
    public final int index;
    public final double pitch;
    public final double depth;

    public ThreadData(int id, String name, String label, double diameter, double hole, boolean flagged) {
        this.id = id;
        this.name = name;
        this.label = label;
        this.diameter = diameter;
        this.hole = hole;
        this.flagged = flagged;
        this.index = id;
        this.pitch = diameter;
        this.depth = diameter * 0.6134;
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
        if (!(other instanceof ThreadData)) {
            return false;
        }
        ThreadData o = (ThreadData) other;
        return id == o.id && Objects.equals(name, o.name) && Objects.equals(label, o.label) && Double.compare(diameter, o.diameter) == 0 && Double.compare(hole, o.hole) == 0 && flagged == o.flagged;
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, name, label, diameter, hole, flagged);
    }

    @Override
    public String toString() {
        return "ThreadData(" + "id=" + id + ", " + "name=" + name + ", " + "label=" + label + ", " + "diameter=" + diameter + ", " + "hole=" + hole + ", " + "flagged=" + flagged + ")";
    }
}
