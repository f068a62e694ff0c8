package unnamed;

import java.util.LinkedHashMap;

/**
 * What the last build made besides bodies: the plane of each sketch step (by step id) and, per
 * step, how face and edge names of the earlier build map onto this one (names that kept their
 * place map to themselves).
 */
public final class BuiltModel {
    public final LinkedHashMap planes = new LinkedHashMap();
    public final LinkedHashMap labels = new LinkedHashMap();
    /** The holes of the Hole and Thread steps, with their callouts (StepBuilder.holes). */
    public final java.util.ArrayList holes = new java.util.ArrayList();
    /** Where each construction point is (by name, a Vector) and each Axis step's line (by id: a point on it and its way), as the build worked them out. */
    public final LinkedHashMap points = new LinkedHashMap();
    public final LinkedHashMap axes = new LinkedHashMap();
}
