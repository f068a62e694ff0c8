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
}
