package unnamed;

import java.util.List;
import java.util.Objects;

/** The Thread step: a thread on a round face (label), of a nominal diameter and pitch; flagged for an internal thread (a threaded hole). */
public final class ThreadData extends FeatureValue {
    public final int id;
    public final String name;
    public final String label;
    public final double diameter;
    public final double pitch;
    public final boolean flagged;
    /** The step id, the pitch under its field name, and the thread depth (ISO metric: 0.6134 of the pitch), as the kernel call reads them. */
    public final int index;
    public final double hole;
    public final double depth;

    public ThreadData(int id, String name, String label, double diameter, double pitch, boolean flagged) {
        this.id = id;
        this.name = name;
        this.label = label;
        this.diameter = diameter;
        this.pitch = pitch;
        this.flagged = flagged;
        this.index = id;
        this.hole = pitch;
        this.depth = pitch * 0.6134;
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
        return id == o.id && Objects.equals(name, o.name) && Objects.equals(label, o.label) && Double.compare(diameter, o.diameter) == 0 && Double.compare(pitch, o.pitch) == 0 && flagged == o.flagged;
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, name, label, diameter, pitch, flagged);
    }

    @Override
    public String toString() {
        return "ThreadData(" + "id=" + id + ", " + "name=" + name + ", " + "label=" + label + ", " + "diameter=" + diameter + ", " + "pitch=" + pitch + ", " + "flagged=" + flagged + ")";
    }
}
