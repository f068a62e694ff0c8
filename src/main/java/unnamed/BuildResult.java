package unnamed;

/** The outcome of rebuilding a design: the bodies built, and the error and warning texts keyed by feature id. */
public class BuildResult {
    public final java.util.List bodies;
    public final java.util.Map errorsById;
    public final java.util.Map warningsById;

    public BuildResult(java.util.List bodies, java.util.Map errorsById, java.util.Map warningsById) {
        this.bodies = bodies;
        this.errorsById = errorsById;
        this.warningsById = warningsById;
    }
}
