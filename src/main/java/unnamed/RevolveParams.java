package unnamed;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

/**
 * The Revolve step: the sketch's areas (selection) turned about the profile's axis by angle
 * (radians); a full revolution takes the whole sketch (no selection) as a new body. mode and
 * targets say what it does with other bodies.
 */
public final class RevolveParams extends FeatureValue {
    public final int id;
    public final String name;
    public final Integer bodyId;
    public final List selection;
    public final Profile profile;
    public final double angle;
    public final IntersectMode mode;
    public final List targets;
    public final boolean fullRevolution;

    public RevolveParams(int id, String name, Integer bodyId, List selection, Profile profile, double angle, IntersectMode mode,
            List targets) {
        this.id = id;
        this.name = name;
        this.bodyId = bodyId;
        this.selection = selection == null ? Collections.emptyList() : selection;
        this.profile = profile;
        this.angle = angle;
        this.mode = mode == null ? IntersectMode.NewBody : mode;
        this.targets = targets == null ? Collections.emptyList() : targets;
        this.fullRevolution = this.selection.isEmpty();
    }

    /** Kotlin's default-argument form: set bits of mask (bit 7 targets, bit 8 fullRevolution) take the defaults. */
    public RevolveParams(int id, String name, Integer bodyId, List selection, Profile profile, double angle, IntersectMode mode, List targets,
            int mask) {
        this(id, name, bodyId, selection, profile, angle, mode, (mask & 128) != 0 ? null : targets);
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
        if (!(other instanceof RevolveParams)) {
            return false;
        }
        RevolveParams o = (RevolveParams) other;
        return id == o.id && Objects.equals(name, o.name) && Objects.equals(bodyId, o.bodyId) && selection.equals(o.selection)
                && Objects.equals(profile, o.profile) && Double.compare(angle, o.angle) == 0 && mode == o.mode && targets.equals(o.targets);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, name, bodyId, selection, profile, angle, mode, targets);
    }
}
